package seekbar;

/**
 * Told when a ProgressSeekBar's progress changes.
 */
public interface OnProgressChangeListener {
    /**
     * progress lies between 0 and the bar's maximum.
     */
    void onProgressChanged(ProgressSeekBar seekBar, float progress, boolean fromUser);
}
