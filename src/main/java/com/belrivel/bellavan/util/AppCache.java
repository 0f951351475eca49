package com.belrivel.bellavan.util;

import com.belrivel.bellavan.service.PlayService;

/**
 * Keeps the bound voice player so adapters and screens other than the one that bound it can reach
 * it. Null until a screen's connection hands it over.
 */
public class AppCache {
    private static PlayService sPlayService;

    public static PlayService getPlayService() {
        return sPlayService;
    }

    public static void setPlayService(PlayService playService) {
        sPlayService = playService;
    }
}
