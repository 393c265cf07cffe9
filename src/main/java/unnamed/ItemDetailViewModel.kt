package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Where items are looked up by id and flagged (the lookups of SetResultCoroutine.kt and the item
 * detail view model's tasks in ResetAccountCoroutine.kt).
 */
interface ItemRepository {
    /** The items found for the ids (ids with no item are left out). */
    suspend fun findByIds(ids: List<String>): Collection<Any?>

    /** The items loaded for the ids, in order. */
    suspend fun loadByIds(ids: List<String>): List<Any?>

    /** Sets or clears the flag of the item. */
    suspend fun setFlag(id: String, flag: Boolean)
}

/** Shows one item: [item] holds it once [load] has read it from the repository. */
class ItemDetailViewModel(val itemId: String, val repository: ItemRepository) : ViewModel() {
    /**
     * Null until load() runs.
     */
    val item = MutableStateFlow<Any?>(null)

    suspend fun load() {
        // Null when the repository returns no item for itemId; any earlier value is overwritten.
        item.value = repository.loadByIds(listOf(itemId)).firstOrNull()
    }
}
