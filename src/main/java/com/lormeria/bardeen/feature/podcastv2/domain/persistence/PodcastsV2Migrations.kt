package com.lormeria.bardeen.feature.podcastv2.domain.persistence

import androidx.room.migration.Migration

/**
 * The hand-written migrations of the podcast database. There are none: a file of an older version
 * without an automatic migration is rebuilt (the builder falls back to a destructive migration).
 */
class PodcastsV2Migrations {
    fun all(): Array<Migration> = emptyArray()
}
