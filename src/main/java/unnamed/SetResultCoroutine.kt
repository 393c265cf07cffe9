package unnamed

/** Looks up the given ids and returns the items found as a set; no lookup for an empty set. */
internal fun foundItemsLookup(repository: ItemRepository): suspend (Set<String>) -> Set<*> = { ids ->
    if (ids.isEmpty()) emptySet<Any?>() else repository.findByIds(ids.toList()).toSet()
}

/** Loads the items for the given ids; no lookup for an empty set. */
internal fun loadedItemsLookup(repository: ItemRepository): suspend (Set<String>) -> List<*> = { ids ->
    if (ids.isEmpty()) emptyList<Any?>() else repository.loadByIds(ids.toList())
}

/** Counts the items found for the given ids; no lookup for an empty set. */
internal fun foundItemsCount(repository: ItemRepository): suspend (Set<String>) -> Int = { ids ->
    if (ids.isEmpty()) 0 else repository.findByIds(ids.toList()).size
}
