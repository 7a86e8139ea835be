package com.evtaro.work.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse's image engine; the system picker that Matisse hands on to draws its own thumbnails.
 */
public class Glide4Engine implements ImageEngine {
}
