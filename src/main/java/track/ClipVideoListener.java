package track;

/**
 * Receives the slider moves of the clip track view; each call carries the playhead progress, the
 * chosen start and end times and the two slider values.
 */
public interface ClipVideoListener {
    /**
     * All eight methods take the same five longs; only the method called tells which slider moved.
     */
    void splitFirstSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue);

    void splitSecondSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue);

    void cropFirstLeftSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue);

    void cropFirstRightSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue);

    void cropSecondLeftSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue);

    void cropSecondRightSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue);

    void clipLeftSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue);

    void clipRightSliderChange(long progress, long startTime, long endTime, long firstSliderValue, long secondSliderValue);
}
