package com.rendanix.reactionlabfree;

import com.rendanix.framework.Graphics;
import com.rendanix.framework.Screen;

public class MainScreen extends Screen {

    int gs = 54;
    int p = 10;
    int offset = 0;
    int[][] grid;
    int p_plus_2;

    // Draws a run of cells in column i, starting at row j, that all hold element etd as one rectangle,
    // and returns the last row of that run.
    public int drawElementRects(Graphics g, int etd, int i, int j, int col) {
        if (j < gs - 59 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd && grid[i][j + 20] == etd && grid[i][j + 21] == etd && grid[i][j + 22] == etd && grid[i][j + 23] == etd && grid[i][j + 24] == etd && grid[i][j + 25] == etd && grid[i][j + 26] == etd && grid[i][j + 27] == etd && grid[i][j + 28] == etd && grid[i][j + 29] == etd && grid[i][j + 30] == etd && grid[i][j + 31] == etd && grid[i][j + 32] == etd && grid[i][j + 33] == etd && grid[i][j + 34] == etd && grid[i][j + 35] == etd && grid[i][j + 36] == etd && grid[i][j + 37] == etd && grid[i][j + 38] == etd && grid[i][j + 39] == etd && grid[i][j + 40] == etd && grid[i][j + 41] == etd && grid[i][j + 42] == etd && grid[i][j + 43] == etd && grid[i][j + 44] == etd && grid[i][j + 45] == etd && grid[i][j + 46] == etd && grid[i][j + 47] == etd && grid[i][j + 48] == etd && grid[i][j + 49] == etd && grid[i][j + 50] == etd && grid[i][j + 51] == etd && grid[i][j + 52] == etd && grid[i][j + 53] == etd && grid[i][j + 54] == etd && grid[i][j + 55] == etd && grid[i][j + 56] == etd && grid[i][j + 57] == etd && grid[i][j + 58] == etd && grid[i][j + 59] == etd) { //60
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 60 + 2, col);
            j += 59;
        } else if (j < gs - 40 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd && grid[i][j + 20] == etd && grid[i][j + 21] == etd && grid[i][j + 22] == etd && grid[i][j + 23] == etd && grid[i][j + 24] == etd && grid[i][j + 25] == etd && grid[i][j + 26] == etd && grid[i][j + 27] == etd && grid[i][j + 28] == etd && grid[i][j + 29] == etd && grid[i][j + 30] == etd && grid[i][j + 31] == etd && grid[i][j + 32] == etd && grid[i][j + 33] == etd && grid[i][j + 34] == etd && grid[i][j + 35] == etd && grid[i][j + 36] == etd && grid[i][j + 37] == etd && grid[i][j + 38] == etd && grid[i][j + 39] == etd && grid[i][j + 40] == etd) {//41
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 41 + 2, col);
            j += 40;
        } else if (j < gs - 30 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd && grid[i][j + 20] == etd && grid[i][j + 21] == etd && grid[i][j + 22] == etd && grid[i][j + 23] == etd && grid[i][j + 24] == etd && grid[i][j + 25] == etd && grid[i][j + 26] == etd && grid[i][j + 27] == etd && grid[i][j + 28] == etd && grid[i][j + 29] == etd && grid[i][j + 30] == etd) {//31
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 31 + 2, col);
            j += 30;
        } else if (j < gs - 20 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd && grid[i][j + 20] == etd) {//21
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 21 + 2, col);
            j += 20;
        } else if (j < gs - 19 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd && grid[i][j + 19] == etd) {//20
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 20 + 2, col);
            j += 19;
        } else if (j < gs - 18 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd && grid[i][j + 18] == etd) {//19
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 19 + 2, col);
            j += 18;
        } else if (j < gs - 17 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd && grid[i][j + 17] == etd) {//18
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 18 + 2, col);
            j += 17;
        } else if (j < gs - 16 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd && grid[i][j + 16] == etd) {//17
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 17 + 2, col);
            j += 16;
        } else if (j < gs - 15 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd && grid[i][j + 15] == etd) {//16
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 16 + 2, col);
            j += 15;
        } else if (j < gs - 14 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd && grid[i][j + 14] == etd) {//15

            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 15 + 2, col);
            j += 14;
        } else if (j < gs - 13 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd && grid[i][j + 13] == etd) {//14
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 14 + 2, col);
            j += 13;
        } else if (j < gs - 12 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd && grid[i][j + 12] == etd) {//13
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 13 + 2, col);
            j += 12;
        } else if (j < gs - 11 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd && grid[i][j + 11] == etd) {//12
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 12 + 2, col);
            j += 11;
        } else if (j < gs - 10 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd && grid[i][j + 10] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 11 + 2, col);
            j += 10;
        } else if (j < gs - 9 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd && grid[i][j + 9] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 10 + 2, col);
            j += 9;
        } else if (j < gs - 8 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd && grid[i][j + 8] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 9 + 2, col);
            j += 8;
        } else if (j < gs - 7 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd && grid[i][j + 7] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 8 + 2, col);
            j += 7;
        } else if (j < gs - 6 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd && grid[i][j + 6] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 7 + 2, col);
            j += 6;
        } else if (j < gs - 5 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd && grid[i][j + 5] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 6 + 2, col);
            j += 5;
        } else if (j < gs - 4 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd && grid[i][j + 4] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 5 + 2, col);
            j += 4;
        } else if (j < gs - 3 && grid[i][j + 1] == etd && grid[i][j + 2] == etd && grid[i][j + 3] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 4 + 2, col);
            j += 3;
        } else if (j < gs - 2 && grid[i][j + 1] == etd && grid[i][j + 2] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 3 + 2, col);
            j += 2;
        } else if (j < gs - 1 && grid[i][j + 1] == etd) {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p * 2 + 2, col);
            j += 1;
        } else {
            g.drawRect(p * i + offset + 1, p * j - 1, p_plus_2, p_plus_2, col);
        }
        return j;
    }

}
