package com.dramevex.library.common.util.decoration

/**
 * Where DefaultDecoration puts its dividers: VERTICAL between the rows of a vertical list, GRID
 * between the rows and the columns of a grid.
 */
enum class DividerOrientation {
    VERTICAL, GRID
}
