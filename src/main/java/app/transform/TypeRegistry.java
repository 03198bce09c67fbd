/*
 * Keeps registered entries in one list and answers lookups by class. Both lookups lock on the
 * instance and scan the list in registration order.
 */
package app.transform;

import java.util.ArrayList;

import registry.RegistryEntry;

import codec.Encoder;

/**
 * 一个用来存储注册项列表，并按类型进行查找的类。
 */
public final class TypeRegistry {

    /* 存储注册项的列表。 */
    public final ArrayList entries;

    /**
     * 构造函数。
     */
    public TypeRegistry(int mode) {
        // Every mode creates the same empty list, so mode has no effect on the result.
        switch (mode) {
            case 1:
                this.entries = new ArrayList();
                return;
            case 2:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    /**
     * 查找特定类型的资源编码器。
     *
     * @param cls 资源类 Class。
     * @return 编码器接口实例。
     */
    public synchronized Encoder findProvider(Class cls) {
        // The first entry whose type is cls or a supertype of it wins, so earlier registrations
        // take priority. Returns null when none match.
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            RegistryEntry entry = (RegistryEntry) this.entries.get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.provider;
            }
        }
        return null;
    }

    /**
     * 查找可由源类型转换得到、且属于目标类型的已注册类型。
     *
     * @param sourceClass 源类型。
     * @param targetClass 目标类型。
     * @return 匹配的类型列表。
     */
    public synchronized ArrayList findTargetClasses(Class sourceClass, Class targetClass) {
        ArrayList result = new ArrayList();
        // If the source already fits the target, the result is just the target and the entries are
        // not scanned. For example, source Integer and target Number give [Number].
        if (targetClass.isAssignableFrom(sourceClass)) {
            result.add(targetClass);
            return result;
        }
        for (ConversionEntry entry : (ArrayList<ConversionEntry>) this.entries) {
            // Collects each entry's destination class that accepts this source and fits the
            // target. contains keeps a class that several entries reach listed once, in list
            // order.
            if (entry.fromClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.toClass)
                    && !result.contains(entry.toClass)) {
                result.add(entry.toClass);
            }
        }
        return result;
    }
}
