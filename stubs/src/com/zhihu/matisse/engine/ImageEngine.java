// Replaces Matisse's engine.ImageEngine (implemented by the app's Glide4Engine); the system picker
// draws its own thumbnails, so no loading member is called.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
