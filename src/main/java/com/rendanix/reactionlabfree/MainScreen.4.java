package com.rendanix.reactionlabfree;

import android.graphics.Color;
import android.graphics.Paint;
import com.rendanix.framework.Graphics;
import com.rendanix.framework.Screen;

public class MainScreen extends Screen {
    int w = 0;
    int gs = 54;
    int[][] grid;
    int achievement_text_size, achievement_height;

    Achievement achievement_aerolucent;
    Achievement achievement_aqualucent;
    Achievement[] achievement_list;
    Achievement last;
    int completion;
    Element empty;
    Element aerolucent;
    Element aqualucent;

    // Stamps a roughly round brush shape of the given size (1-5) onto the grid, clipped at the edges.
    public void drawCircle(int elementid, int i, int j, int circleSize) {
        if (circleSize == 1) {
            grid[i][j] = elementid;
        } else if (circleSize == 2) {
            grid[i][j] = elementid;
            if (i > 0) grid[i - 1][j] = elementid;
            if (i < gs - 1) grid[i + 1][j] = elementid;
            if (j > 0) grid[i][j - 1] = elementid;
            if (j < gs - 1) grid[i][j + 1] = elementid;
        } else if (circleSize == 3) {
            grid[i][j] = elementid;
            if (i > 0) grid[i - 1][j] = elementid;
            if (i < gs - 1) grid[i + 1][j] = elementid;
            if (j > 0) grid[i][j - 1] = elementid;
            if (j < gs - 1) grid[i][j + 1] = elementid;
            if (i > 0 && j > 0) grid[i - 1][j - 1] = elementid;
            if (i < gs - 1 && j < gs - 1) grid[i + 1][j + 1] = elementid;
            if (j > 0 && i < gs - 1) grid[i + 1][j - 1] = elementid;
            if (j < gs - 1 && i > 0) grid[i - 1][j + 1] = elementid;
            if (j > 1) grid[i][j - 2] = elementid;
            if (j < gs - 2) grid[i][j + 2] = elementid;
            if (i > 1) grid[i - 2][j] = elementid;
            if (i < gs - 2) grid[i + 2][j] = elementid;
        } else if (circleSize == 4) {
            grid[i][j] = elementid;
            grid[i][j] = elementid;
            if (i > 0) grid[i - 1][j] = elementid;
            if (i < gs - 1) grid[i + 1][j] = elementid;
            if (j > 0) grid[i][j - 1] = elementid;
            if (j < gs - 1) grid[i][j + 1] = elementid;
            if (i > 0 && j > 0) grid[i - 1][j - 1] = elementid;
            if (i < gs - 1 && j < gs - 1) grid[i + 1][j + 1] = elementid;
            if (j > 0 && i < gs - 1) grid[i + 1][j - 1] = elementid;
            if (j < gs - 1 && i > 0) grid[i - 1][j + 1] = elementid;
            if (j < gs - 2) grid[i][j + 2] = elementid;
            if (j < gs - 2 && i < gs - 1) grid[i + 1][j + 2] = elementid;
            if (j < gs - 2 && i < gs - 2) grid[i + 2][j + 2] = elementid;
            if (j < gs - 2 && i > 0) grid[i - 1][j + 2] = elementid;
            if (j < gs - 2 && i > 1) grid[i - 2][j + 2] = elementid;
            if (j > 1) grid[i][j - 2] = elementid;
            if (j > 1 && i > 0) grid[i - 1][j - 2] = elementid;
            if (j > 1 && i > 1) grid[i - 2][j - 2] = elementid;
            if (j > 1 && i < gs - 1) grid[i + 1][j - 2] = elementid;
            if (j > 1 && i < gs - 2) grid[i + 2][j - 2] = elementid;
            if (i > 1) grid[i - 2][j] = elementid;
            if (i > 1 && j > 0) grid[i - 2][j - 1] = elementid;
            if (i > 1 && j < gs - 1) grid[i - 2][j + 1] = elementid;
            if (i < gs - 2) grid[i + 2][j] = elementid;
            if (i < gs - 2 && j > 0) grid[i + 2][j - 1] = elementid;
            if (i < gs - 2 && j < gs - 1) grid[i + 2][j + 1] = elementid;
            if (i < gs - 3) grid[i + 3][j] = elementid;
            if (i < gs - 3 && j > 0) grid[i + 3][j - 1] = elementid;
            if (i < gs - 3 && j < gs - 1) grid[i + 3][j + 1] = elementid;
            if (i > 2) grid[i - 3][j] = elementid;
            if (i > 2 && j > 0) grid[i - 3][j - 1] = elementid;
            if (i > 2 && j < gs - 1) grid[i - 3][j + 1] = elementid;
            if (j < gs - 3) grid[i][j + 3] = elementid;
            if (j < gs - 3 && i > 0) grid[i - 1][j + 3] = elementid;
            if (j < gs - 3 && i < gs - 1) grid[i + 1][j + 3] = elementid;
            if (j > 2) grid[i][j - 3] = elementid;
            if (j > 2 && i > 0) grid[i - 1][j - 3] = elementid;
            if (j > 2 && i < gs - 1) grid[i + 1][j - 3] = elementid;
        } else if (circleSize == 5) {
            grid[i][j] = elementid;
            if (i > 0) grid[i - 1][j] = elementid;
            if (i < gs - 1) grid[i + 1][j] = elementid;
            if (j > 0) grid[i][j - 1] = elementid;
            if (j < gs - 1) grid[i][j + 1] = elementid;
            if (i > 0 && j > 0) grid[i - 1][j - 1] = elementid;
            if (i < gs - 1 && j < gs - 1) grid[i + 1][j + 1] = elementid;
            if (j > 0 && i < gs - 1) grid[i + 1][j - 1] = elementid;
            if (j < gs - 1 && i > 0) grid[i - 1][j + 1] = elementid;
            if (j < gs - 2) grid[i][j + 2] = elementid;
            if (j < gs - 2 && i < gs - 1) grid[i + 1][j + 2] = elementid;
            if (j < gs - 2 && i < gs - 2) grid[i + 2][j + 2] = elementid;
            if (j < gs - 2 && i > 0) grid[i - 1][j + 2] = elementid;
            if (j < gs - 2 && i > 1) grid[i - 2][j + 2] = elementid;
            if (j > 1) grid[i][j - 2] = elementid;
            if (j > 1 && i > 0) grid[i - 1][j - 2] = elementid;
            if (j > 1 && i > 1) grid[i - 2][j - 2] = elementid;
            if (j > 1 && i < gs - 1) grid[i + 1][j - 2] = elementid;
            if (j > 1 && i < gs - 2) grid[i + 2][j - 2] = elementid;
            if (i > 1) grid[i - 2][j] = elementid;
            if (i > 1 && j > 0) grid[i - 2][j - 1] = elementid;
            if (i > 1 && j < gs - 1) grid[i - 2][j + 1] = elementid;
            if (i < gs - 2) grid[i + 2][j] = elementid;
            if (i < gs - 2 && j > 0) grid[i + 2][j - 1] = elementid;
            if (i < gs - 2 && j < gs - 1) grid[i + 2][j + 1] = elementid;
            if (i < gs - 3) grid[i + 3][j] = elementid;
            if (i < gs - 3 && j > 0) grid[i + 3][j - 1] = elementid;
            if (i < gs - 3 && j < gs - 1) grid[i + 3][j + 1] = elementid;
            if (i > 2) grid[i - 3][j] = elementid;
            if (i > 2 && j > 0) grid[i - 3][j - 1] = elementid;
            if (i > 2 && j < gs - 1) grid[i - 3][j + 1] = elementid;
            if (j < gs - 3) grid[i][j + 3] = elementid;
            if (j < gs - 3 && i > 0) grid[i - 1][j + 3] = elementid;
            if (j < gs - 3 && i < gs - 1) grid[i + 1][j + 3] = elementid;
            if (j > 2) grid[i][j - 3] = elementid;
            if (j > 2 && i > 0) grid[i - 1][j - 3] = elementid;
            if (j > 2 && i < gs - 1) grid[i + 1][j - 3] = elementid;
            if (i < gs - 4) grid[i + 4][j] = elementid;
            if (i < gs - 4 && j > 0) grid[i + 4][j - 1] = elementid;
            if (i < gs - 4 && j < gs - 1) grid[i + 4][j + 1] = elementid;
            if (i > 3) grid[i - 4][j] = elementid;
            if (i > 3 && j > 0) grid[i - 4][j - 1] = elementid;
            if (i > 3 && j < gs - 1) grid[i - 4][j + 1] = elementid;
            if (j < gs - 4) grid[i][j + 4] = elementid;
            if (j < gs - 4 && i > 0) grid[i - 1][j + 4] = elementid;
            if (j < gs - 4 && i < gs - 1) grid[i + 1][j + 4] = elementid;
            if (j > 3) grid[i][j - 4] = elementid;
            if (j > 3 && i > 0) grid[i - 1][j - 4] = elementid;
            if (j > 3 && i < gs - 1) grid[i + 1][j - 4] = elementid;
            if (j > 1 && i < gs - 3) grid[i + 3][j - 2] = elementid;
            if (j > 2 && i < gs - 2) grid[i + 2][j - 3] = elementid;
            if (j > 1 && i > 2) grid[i - 3][j - 2] = elementid;
            if (j > 2 && i > 1) grid[i - 2][j - 3] = elementid;
            if (j < gs - 2 && i > 2) grid[i - 3][j + 2] = elementid;
            if (j < gs - 3 && i > 1) grid[i - 2][j + 3] = elementid;
            if (j < gs - 2 && i < gs - 3) grid[i + 3][j + 2] = elementid;
            if (j < gs - 3 && i < gs - 2) grid[i + 2][j + 3] = elementid;
        }
    }

    // Moves the element past a run of aerolucent cells to the left, into the first empty cell after it.
    public void aerolucent(int elementid, int i, int j) {
        if ((j > 1 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == empty.id) {
            grid[i][j - 2] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 2 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == empty.id) {
            grid[i][j - 3] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 3 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id && grid[i][j - 4] == empty.id) {
            grid[i][j - 4] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 4 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == empty.id) {
            grid[i][j - 5] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 5 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == empty.id) {
            grid[i][j - 6] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 6 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == aerolucent.id && grid[i][j - 7] == empty.id) {
            grid[i][j - 7] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 7 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == aerolucent.id && grid[i][j - 7] == aerolucent.id && grid[i][j - 8] == empty.id) {
            grid[i][j - 8] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 8 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == aerolucent.id && grid[i][j - 7] == aerolucent.id
                && grid[i][j - 8] == aerolucent.id && grid[i][j - 9] == empty.id) {
            grid[i][j - 9] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        } else if ((j > 9 && grid[i][j - 1] == aerolucent.id) && grid[i][j - 2] == aerolucent.id && grid[i][j - 3] == aerolucent.id &&
                grid[i][j - 4] == aerolucent.id && grid[i][j - 5] == aerolucent.id && grid[i][j - 6] == aerolucent.id && grid[i][j - 7] == aerolucent.id
                && grid[i][j - 8] == aerolucent.id && grid[i][j - 9] == aerolucent.id && grid[i][j - 10] == empty.id) {
            grid[i][j - 10] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aerolucent.timer == 0) achievement_aerolucent.timer++;
        }

    }

    // Moves the element past a run of aqualucent cells to the right, into the first empty cell after it.
    public void aqualucent(int elementid, int i, int j) {
        if ((j < gs - 2 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == empty.id) {
            grid[i][j + 2] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 3 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == empty.id) {
            grid[i][j + 3] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 4 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id && grid[i][j + 4] == empty.id) {
            grid[i][j + 4] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 5 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == empty.id) {
            grid[i][j + 5] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 6 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == empty.id) {
            grid[i][j + 6] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 7 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == aqualucent.id && grid[i][j + 7] == empty.id) {
            grid[i][j + 7] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 8 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == aqualucent.id && grid[i][j + 7] == aqualucent.id && grid[i][j + 8] == empty.id) {
            grid[i][j + 8] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 9 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == aqualucent.id && grid[i][j + 7] == aqualucent.id
                && grid[i][j + 8] == aqualucent.id && grid[i][j + 9] == empty.id) {
            grid[i][j + 9] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        } else if ((j < gs - 10 && grid[i][j + 1] == aqualucent.id) && grid[i][j + 2] == aqualucent.id && grid[i][j + 3] == aqualucent.id &&
                grid[i][j + 4] == aqualucent.id && grid[i][j + 5] == aqualucent.id && grid[i][j + 6] == aqualucent.id && grid[i][j + 7] == aqualucent.id
                && grid[i][j + 8] == aqualucent.id && grid[i][j + 9] == aqualucent.id && grid[i][j + 10] == empty.id) {
            grid[i][j + 10] = elementid;
            grid[i][j] = empty.id;

            if (achievement_aqualucent.timer == 0) achievement_aqualucent.timer++;
        }

    }

    public void drawAchievements(Graphics g) {
        for (int i = 0; i < achievement_list.length; i++) {
            if (achievement_list[i].timer > 0 && achievement_list[i].timer < 160 && (last == null || last == achievement_list[i])) {
                achievement_list[i].timer++;

                last = achievement_list[i];
                if (achievement_list[i].timer == 160) last = null;
                if (achievement_list[i].timer == 2) completion++;
                if (achievement_list[i].timer < 15)
                    g.drawRect(0, 0, w + 4, achievement_height, Color.argb((achievement_list[i].timer) * 9, 0, 0, 0));
                else if (achievement_list[i].timer > 145)
                    g.drawRect(0, 0, w + 4, achievement_height, Color.argb((135 - ((achievement_list[i].timer - 145) * 9)), 0, 0, 0));
                else g.drawRect(0, 0, w + 4, achievement_height, Color.argb(135, 0, 0, 0));

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setTextSize(achievement_text_size);
                paint.setAntiAlias(true);
                if (achievement_list[i].timer < 15) {
                    paint.setColor(Color.argb((achievement_list[i].timer) * 16, 255, 255, 255));
                    g.drawString(achievement_list[i].text, achievement_list[i].timer * 6 - 60, achievement_height - (achievement_height / 3), paint);
                } else if (achievement_list[i].timer > 145) {
                    paint.setColor(Color.argb(240 - ((achievement_list[i].timer - 145) * 16), 255, 255, 255));
                    g.drawString(achievement_list[i].text, (achievement_list[i].timer - 145) * 6 + 30, achievement_height - (achievement_height / 3), paint);
                } else {
                    paint.setColor(Color.argb(240, 255, 255, 255));
                    g.drawString(achievement_list[i].text, 30, achievement_height - (achievement_height / 3), paint);
                }
                break;
            }
        }
    }

}
