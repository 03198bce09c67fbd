/*
 * Contract for turning one Resource into another under given Options.
 */
package app.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformer {
	Resource transform(Resource resource, Options options);
}
