// Stand-in for the Baidu map SDK's MapPoi: a place label tapped on the map. The stand-in map shows
// no labels, so the app only meets this as a parameter type.
package com.baidu.mapapi.map;

public class MapPoi {
}
