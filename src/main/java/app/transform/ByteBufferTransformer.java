/*
 * Converts a resource for the transform pipeline. Mode 0 hands the resource back untouched. Any
 * other mode reaches the ByteBuffer inside the resource's payload and returns its bytes as a
 * BytesResource.
 */
package app.transform;

import com.google.android.material.datepicker.w_2;

import bytes.BytesResource;

import payload.PayloadState;
import payload.ResourceBox;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import pool.PoolHolder;

import codec.Options;

import resource.Resource;

public final class ByteBufferTransformer implements Transformer {

	// 默认的不转换器
	public static final ByteBufferTransformer PASSTHROUGH = new ByteBufferTransformer(0);

	// 为 0 时原样返回资源，否则转换为字节数组资源
	public final int mode;

	public ByteBufferTransformer(int mode) {
		this.mode = mode;
	}

	@Override
	public final Resource transform(Resource resource, Options options) {
		switch (this.mode) {
			case 0:
				return resource;
			default:
				{
					// Assumes this nesting of ResourceBox, PayloadState and decoder, and throws
					// ClassCastException otherwise. The read-only view leaves the original
					// buffer's position and limit unchanged.
					ByteBuffer src = ((PayloadState) ((ResourceBox) resource.get()).state.loader).decoder.data.asReadOnlyBuffer();
					AtomicReference pool = PoolHolder.pool;
					w_2 arrayView = null;
					if (!src.isReadOnly() && src.hasArray()) {
						byte[] backing = src.array();
						int offset = src.arrayOffset();
						int limit = src.limit();
						arrayView = new w_2();
						arrayView.c = backing;
						arrayView.a = offset;
						arrayView.b = limit;
					}

					byte[] byteArray;
					// The backing array is returned without copying only when the view covers it
					// whole.
					if (arrayView != null && arrayView.a == 0 && arrayView.b == ((byte[]) arrayView.c).length) {
						byteArray = src.array();
					} else {
						// Copies from index 0 up to the limit, whatever the current position. With
						// limit 10 and position 4, all 10 bytes are copied.
						ByteBuffer buffer = src.asReadOnlyBuffer();
						byteArray = new byte[buffer.limit()];
						((Buffer) buffer).position(0);
						buffer.get(byteArray);
					}
					return new BytesResource(byteArray);
				}
		}
	}
}
