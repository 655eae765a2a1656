/*
 * Starts the background save of PuzzleActivity's puzzle through PuzzleSaveCallback, so the save
 * can be posted or scheduled as a plain Runnable.
 */
package app.mediatask;

import flc.ast.activity.PuzzleActivity;

import stark.common.basic.utils.RxUtil;

public final class PuzzleSaveRunnable implements Runnable {
    public final PuzzleActivity activity;
    public PuzzleSaveRunnable(PuzzleActivity ctx) {
        this.activity = ctx;
    }
    @Override
    public void run() {
        RxUtil.create(new PuzzleSaveCallback(this));
    }
}
