// Stand-in for the snowfall library's view: draws its flakes and moves them each frame.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;

import app.tasks.ActionRunnable;
import snow.Flake;
import snow.FlakeParams;

public class SnowfallView extends android.view.View {
    public int flakesNumber = 50;
    public Flake[] snowflakes;
    private final Runnable update = new ActionRunnable(12, this);

    public SnowfallView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        FlakeParams params = new FlakeParams(w, h);
        snowflakes = new Flake[flakesNumber];
        for (int i = 0; i < flakesNumber; i++) {
            snowflakes[i] = new Flake(params);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (snowflakes == null) {
            return;
        }
        for (Flake flake : snowflakes) {
            if (flake.isAlive()) {
                canvas.drawCircle((float) flake.positionX, (float) flake.positionY, flake.size, flake.getPaint());
            }
        }
        post(update);
    }
}
