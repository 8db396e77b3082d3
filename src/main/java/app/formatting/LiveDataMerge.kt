/*
 * Merges two to five LiveData sources into one derived LiveData by rerunning a function over the
 * current values of all of them. Each combine function builds a MediatorLiveData and registers
 * every source with the same callback. When any source emits, that callback reads the latest value
 * of each source and stores func's result. Sources that have no value yet reach func as null.
 * Sources are observed only while the returned LiveData has active observers.
 */
package app.formatting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Helpers for combining two to five LiveDatas into a single LiveData.

fun <A, B, R> combineTwo(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        func: (A?, B?) -> R
): LiveData<R> {
    // Source callbacks arrive on the main thread, so value is set directly and observers are
    // updated synchronously.
    val m = MediatorLiveData<R>()
    // When the mediator becomes active, each source that already holds a value delivers it. With A
    // and B both set, func therefore runs twice when the first observer attaches.
    m.addSource(sourceA) {
        // There is no equality check, so observers are notified on every source emission even when
        // func returns an equal result.
        m.value = func.invoke(sourceA.value, sourceB.value)
    }
    // If sourceB is the same LiveData object as sourceA, addSource throws IllegalArgumentException
    // because that source is already registered with a different observer.
    m.addSource(sourceB) {
        m.value = func.invoke(sourceA.value, sourceB.value)
    }
    return m
}

fun <A, B, C, R> combineThree(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        sourceC: LiveData<C>,
        func: (A?, B?, C?) -> R
): LiveData<R> {
    val m = MediatorLiveData<R>()
    m.addSource(sourceA) {
        m.value = func.invoke(sourceA.value, sourceB.value, sourceC.value)
    }
    m.addSource(sourceB) {
        m.value = func.invoke(sourceA.value, sourceB.value, sourceC.value)
    }
    m.addSource(sourceC) {
        m.value = func.invoke(sourceA.value, sourceB.value, sourceC.value)
    }
    return m
}

fun <A, B, C, D, R> combineFour(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        sourceC: LiveData<C>,
        sourceD: LiveData<D>,
        func: (A?, B?, C?, D?) -> R
): LiveData<R> {
    val m = MediatorLiveData<R>()
    m.addSource(sourceA) {
        m.value = func.invoke(sourceA.value, sourceB.value, sourceC.value, sourceD.value)
    }
    m.addSource(sourceB) {
        m.value = func.invoke(sourceA.value, sourceB.value, sourceC.value, sourceD.value)
    }
    m.addSource(sourceC) {
        m.value = func.invoke(sourceA.value, sourceB.value, sourceC.value, sourceD.value)
    }
    m.addSource(sourceD) {
        m.value = func.invoke(sourceA.value, sourceB.value, sourceC.value, sourceD.value)
    }
    return m
}

/**
 * With five sources, activation alone can run func up to five times before any new emission
 * arrives.
 */
fun <A, B, C, D, E, R> combineFive(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        sourceC: LiveData<C>,
        sourceD: LiveData<D>,
        sourceE: LiveData<E>,
        func: (A?, B?, C?, D?, E?) -> R
): LiveData<R> {
    val m = MediatorLiveData<R>()
    m.addSource(sourceA) {
        m.value =
                func.invoke(
                        sourceA.value,
                        sourceB.value,
                        sourceC.value,
                        sourceD.value,
                        sourceE.value
                )
    }
    m.addSource(sourceB) {
        m.value =
                func.invoke(
                        sourceA.value,
                        sourceB.value,
                        sourceC.value,
                        sourceD.value,
                        sourceE.value
                )
    }
    m.addSource(sourceC) {
        m.value =
                func.invoke(
                        sourceA.value,
                        sourceB.value,
                        sourceC.value,
                        sourceD.value,
                        sourceE.value
                )
    }
    m.addSource(sourceD) {
        m.value =
                func.invoke(
                        sourceA.value,
                        sourceB.value,
                        sourceC.value,
                        sourceD.value,
                        sourceE.value
                )
    }
    m.addSource(sourceE) {
        m.value =
                func.invoke(
                        sourceA.value,
                        sourceB.value,
                        sourceC.value,
                        sourceD.value,
                        sourceE.value
                )
    }
    return m
}
