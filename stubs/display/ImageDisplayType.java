package display;

/** Stand-in for the maker's image-edit library: how ImageViewTouch places its picture. */
public enum ImageDisplayType {
    FIT_TO_SCREEN
}
