package VideoHandle;

/** Stand-in for the EpMedia editor's picture layer: a PNG drawn over the video at a position, size (px) and rotation (degrees). */
public class EpDraw {

    final String path;
    final int x, y, width, height;
    float rotate;

    /** Only still pictures are drawn, so the animation flag is not used. */
    public EpDraw(String path, int x, int y, int width, int height, boolean isAnimation) {
        this.path = path;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }
}
