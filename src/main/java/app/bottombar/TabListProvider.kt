/*
 * Supplies the fixed bottom bar tabs in display order, Home first and Discover last. Each call
 * builds a new list.
 */
package app.bottombar

typealias TabsListProvider = () -> List<BottomBarViewModel.Tab>

object TabListProvider: TabsListProvider {
    override fun invoke(): List<BottomBarViewModel.Tab> {
        return listOf(
            BottomBarViewModel.Tab.Home,
            BottomBarViewModel.Tab.Schedule,
            BottomBarViewModel.Tab.Watch,
            BottomBarViewModel.Tab.Standings,
            BottomBarViewModel.Tab.Discover
        )
    }
}
