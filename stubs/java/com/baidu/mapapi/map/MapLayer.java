// Stand-in for the Baidu Map SDK's MapLayer: the map layers whose clicks can be switched off.
package com.baidu.mapapi.map;

public enum MapLayer {
    MAP_LAYER_LOCATION
}
