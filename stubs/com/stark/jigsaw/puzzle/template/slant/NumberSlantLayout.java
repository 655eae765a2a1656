package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

/** Stand-in for the maker's jigsaw library: a layout split by slanted lines (type 0). */
public class NumberSlantLayout extends PuzzleLayout {

    public NumberSlantLayout(int theme, int[] spec) {
        super(theme, spec, .3f);
    }
}
