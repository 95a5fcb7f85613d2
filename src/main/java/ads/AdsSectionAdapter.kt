package ads

import podcast.player.ui.PlayerStatsSectionComposeAdapter

/** The section adapter the ads module hands out for PlayerStatsSectionComposeAdapter, over its section provider. */
class AdsSectionAdapter(val provider: AdsSectionProvider) : PlayerStatsSectionComposeAdapter
