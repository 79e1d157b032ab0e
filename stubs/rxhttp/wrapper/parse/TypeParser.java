/*
 * Replacement for RxHttp 2.x (not served): base of the parsers that know their result type.
 * A subclass written as `object : ResponseParser<X>() {}` (or `class P : ResponseParser<X>()`)
 * gets X in mType from its generic superclass through the no-arg constructor.
 */
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {

    /** The result type (the first type argument). */
    protected Type mType;
    /** All type arguments of the parameterized superclass. */
    protected Type[] types;

    protected TypeParser() {
        Class<?> c = getClass();
        Type sup = c.getGenericSuperclass();
        // walk up until a parameterized superclass carries the actual type
        while (!(sup instanceof ParameterizedType)) {
            if (!(sup instanceof Class) || sup == Object.class) {
                throw new IllegalStateException(getClass() + " has no actual type argument");
            }
            sup = ((Class<?>) sup).getGenericSuperclass();
        }
        types = ((ParameterizedType) sup).getActualTypeArguments();
        mType = types[0];
    }

    protected TypeParser(Type type) {
        mType = type;
        types = new Type[]{type};
    }
}
