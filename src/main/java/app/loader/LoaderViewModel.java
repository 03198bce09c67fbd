/*
 * Keeps LoaderInfo entries keyed by integer id in a SparseArrayCompat. a destroys each entry in
 * index order and then empties the array without reallocating it.
 */
package app.loader;

import androidx.lifecycle.k0;

import collections.SparseArrayCompat;

import pools.SizedPool;

public final class LoaderViewModel extends k0 {
    public boolean creatingLoader = false;
    public static final SizedPool FACTORY = new SizedPool(10);
    public final SparseArrayCompat loaders = new SparseArrayCompat();

    @Override // androidx.lifecycle.k0
    public final void a() {
        SparseArrayCompat sparseArrayCompat = this.loaders;
        // size is read once, before any destroy call, so the loop covers exactly the entries
        // present at the start.
        int size = sparseArrayCompat.size();
        for (int i = 0; i < size; i++) {
            ((LoaderInfo) sparseArrayCompat.valueAt(i)).destroy();
        }
        // Empty the array in place.
        int count = sparseArrayCompat.count;
        // Nulling the first count slots drops the references to the destroyed LoaderInfo objects;
        // count and garbage are reset afterwards.
        Object[] values = sparseArrayCompat.values;
        for (int j = 0; j < count; j++) {
            values[j] = null;
        }
        sparseArrayCompat.count = 0;
        sparseArrayCompat.garbage = false;
    }
}
