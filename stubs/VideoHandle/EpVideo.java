package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the EpMedia editor's input video with the picture layers to draw over it. */
public class EpVideo {

    final String path;
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }
}
