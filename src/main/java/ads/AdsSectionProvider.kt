package ads

/** Supplies the ads section that AdsSectionAdapter shows. */
interface AdsSectionProvider
