// Stand-in for the DataBinderMapperImpl that BaseRecyclerViewAdapterHelper (BRVAH, package com.chad.library)
// ships when it is built with data binding; the AAR used here has none, and the app's mapper names it in
// collectDependencies. Like the original, it maps no layout and knows only the _all variable: the same
// mapper as the base library's (a module with data binding and no binding layouts).
package com.chad.library;

public class DataBinderMapperImpl extends com.dramevex.library.common.DataBinderMapperImpl {
}
