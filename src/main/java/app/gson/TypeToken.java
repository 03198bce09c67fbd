package app.gson;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * 通常在获取泛型对象的type时候使用。<br/>
 *
 * Represents a generic type {@code T}. Forces clients to create a
 * subclass of this class which enables retrieval the type information even at
 * runtime.
 *
 * <p/>For example, to create a type literal for
 * {@code List<String>}, you can create an empty anonymous inner class:
 * 使用例子：
 * Type listType = new TypeToken<List<String>>() {}.type;
 */
public class TypeToken<T> {
	public final Type type;
	public final Class rawType;
	public final int cachedHash;
	/**
	 * Constructs a new type literal. Derives represented class from type
	 * parameter.
	 * Clients create an empty anonymous subclass. Doing so embeds the type
	 * parameter in the anonymous class's type hierarchy so we can reconstitute it
	 * at runtime despite erasure.
	 */
	@SuppressWarnings("unchecked")
	public TypeToken() {
		// For an anonymous subclass such as new TypeToken<List<String>>() {}, the generic
		// superclass is TypeToken<List<String>>, and its first type argument, List<String>,
		// becomes the type.
		Type superclass = getClass().getGenericSuperclass();
		// A raw subclass has a plain Class as its superclass, so there is no type argument to
		// read.
		if (superclass instanceof Class) {
			throw new RuntimeException("Missing type parameter.");
		}
		this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass)
				.getActualTypeArguments()[0]);
		this.rawType = $Gson$Types.getRawType(type);
		// The type never changes after construction, so its hash is computed once.
		this.cachedHash = type.hashCode();
	}

	/** The represented type, the same as {@link #type}. */
	public final Type getType() {
		return type;
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof TypeToken
				&& $Gson$Types.equals(type, ((TypeToken<?>) o).type);
	}

	@Override public final int hashCode() {
		return this.cachedHash;
	}

	@Override public final String toString() {
		return $Gson$Types.typeToString(type);
	}
	/**
	 * Constructs a new type literal for the given type.
	 */
	public TypeToken(Type type) {
		Objects.requireNonNull(type);
		// Canonicalizing here means tokens built by either constructor compare the same way in
		// equals.
		this.type = $Gson$Types.canonicalize(type);
		this.rawType = $Gson$Types.getRawType(this.type);
		this.cachedHash = this.type.hashCode();
	}
}
