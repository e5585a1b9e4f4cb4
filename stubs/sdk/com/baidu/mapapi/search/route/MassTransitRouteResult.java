// Stand-in for the Baidu map SDK's MassTransitRouteResult: the result of a long-distance transit route search.
// The stand-in routing service plans driving routes only, so the app meets this as a type.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
