package com.lorderel.android.syreren.syreren_repository.dietary_concern_groups

import ru.f_2

interface DietaryConcernGroupsRepository {
    /**
     * Returns an f_2 of untyped values for the given group id.
     */
    fun fetch(id: Int): f_2<Any>
}
