package stark.common.basic.media.audio;

import android.media.MediaPlayer;

import java.io.IOException;

/** Plain stand-in for the maker's audio player: only the source-loading hook camera code uses. */
public class AudioPlayerImpl {
    public interface ISourceLoader {
        void onLoadSource(MediaPlayer mediaPlayer);
    }

    public static void loadSource(String source, MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(source);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
