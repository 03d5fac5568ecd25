package com.mivorio.dev58263.app226774;

/**
 * Whatever hosts a SlideInBanner. It declares no members.
 */
public interface BannerHost {
}
