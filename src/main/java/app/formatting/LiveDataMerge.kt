package app.formatting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Helpers for combining two to five LiveDatas into a single LiveData.

fun combineTwo(
        sourceA: LiveData<Any?>,
        sourceB: LiveData<Any?>,
        func: (Any?, Any?) -> Any?
): LiveData<Any?> {
    // Sources are observed only while the result has an active observer. On activation, each
    // source that already holds a value triggers its own recompute, so func may run several times
    // in a row.
    val m = MediatorLiveData<Any?>()
    m.addSource(sourceA) {
        // Any source change recomputes from the current values of all sources. A source that was
        // never set yields null, so func must accept null in every argument.
        m.value = func.invoke(sourceA.value, sourceB.value)
    }
    // Passing the same LiveData instance twice makes addSource throw IllegalArgumentException,
    // because it was already added with a different observer.
    m.addSource(sourceB) {
        m.value = func.invoke(sourceA.value, sourceB.value)
    }
    return m
}

fun combineThree(
        sourceA: LiveData<Any?>,
        sourceB: LiveData<Any?>,
        sourceC: LiveData<Any?>,
        func: (Any?, Any?, Any?) -> Any?
): LiveData<Any?> {
    val m = MediatorLiveData<Any?>()
    // Same rules as combineTwo: a recompute per source change, and null for unset sources.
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

fun combineFour(
        sourceA: LiveData<Any?>,
        sourceB: LiveData<Any?>,
        sourceC: LiveData<Any?>,
        sourceD: LiveData<Any?>,
        func: (Any?, Any?, Any?, Any?) -> Any?
): LiveData<Any?> {
    val m = MediatorLiveData<Any?>()
    // Same rules as combineTwo. Two sources changing back to back give two separate results.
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

fun combineFive(
        sourceA: LiveData<Any?>,
        sourceB: LiveData<Any?>,
        sourceC: LiveData<Any?>,
        sourceD: LiveData<Any?>,
        sourceE: LiveData<Any?>,
        func: (Any?, Any?, Any?, Any?, Any?) -> Any?
): LiveData<Any?> {
    val m = MediatorLiveData<Any?>()
    // Same rules as combineTwo. Each of the five sources must be a distinct instance.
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
