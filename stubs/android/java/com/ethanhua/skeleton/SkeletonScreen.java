// Stand-in for Skeleton (com.ethanhua.skeleton), which no Maven repository serves:
// a placeholder shown while data loads; hide() puts the real content back.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
