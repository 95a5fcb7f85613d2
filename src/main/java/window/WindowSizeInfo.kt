package window

/**
 * The size of the window a news grid is laid out in, as its screen hands it to the grid. The grid
 * takes its columns from its own constructor and reads nothing from it.
 */
class WindowSizeInfo
