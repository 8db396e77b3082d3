package com.lorderel.android.syreren.syreren_repository.dietary_concern_groups

import kotlinx.coroutines.flow.Flow

interface DietaryConcernGroupsRepository {
    /**
     * Returns a Flow of untyped values for the given group id.
     */
    fun fetch(id: Int): Flow<com.lorderel.android.data.model.DietaryConcernGroup?>
}
