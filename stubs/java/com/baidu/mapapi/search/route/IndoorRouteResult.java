// Stand-in for the Baidu Map SDK's IndoorRouteResult: a result type the route listener names (this
// stand-in plans only driving and cycling routes).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}
