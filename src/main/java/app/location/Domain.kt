package app.location

/**
 * The regions a stored location can name, each with the state code the location store keeps for it.
 * OTHER stands for no region.
 */
enum class Domain(val stateCode: String) {
    NSW("NSW"),
    VIC("VIC"),
    QLD("QLD"),
    SA("SA"),
    WA("WA"),
    TSM("TAS"),
    ACT("ACT"),
    NT("NT"),
    OTHER("");

    class StateCodeLookup {
        /**
         * The domain stored under [stateCode], in any case, or null for a code no domain has.
         */
        fun fromStateCode(stateCode: String?): Domain? =
            entries.firstOrNull { it.stateCode.equals(stateCode, ignoreCase = true) }
    }

    companion object {
        @JvmField
        val STATE_CODE_LOOKUP = StateCodeLookup()
    }
}
