package app.transform;

import codec.Options;

import resource.Resource;

/**
 * Maps a resource to a resource; implementations may return the input unchanged.
 */
public interface Transformer {
	Resource transform(Resource resource, Options options);
}
