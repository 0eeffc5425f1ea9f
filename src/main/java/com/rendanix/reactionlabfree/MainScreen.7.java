package com.rendanix.reactionlabfree;
import com.rendanix.framework.Screen;

/**
 * The main "screen" of the game.
 */
public class MainScreen extends Screen {

    int gs = 54;//size of the grid
    int gsm1; //size of the grid minus 1 (commonly used)

    int cx = 0;
    int cy = 0;

    int [][] grid; //the grid (obviously)
    //this lists all of the ids of different Materials
    Element empty;
    Element blackhole;
    Element current;

    Achievement achievement_gravity;


    public void blackholeMetaGravity(int x, int y){

        if(achievement_gravity.timer==0){
            achievement_gravity.timer = 1; //starts the gravity achievement timer
        }

        blackholeGravity(x,y);

        //just black holes being crazy messing things in big radius's around it occasionally
        int blackhole_wild_moment = (int) (Math.random()*40+1);
        if(blackhole_wild_moment<=3){
            if(x>5){
                blackholeGravity(x-5,y);
            }
            if(y>5){
                blackholeGravity(x,y-5);
            }
            if(x<gs-6){
                blackholeGravity(x+5,y);
            }
            if(y<gs-6){
                blackholeGravity(x,y+5);
            }
        }
        if(blackhole_wild_moment==1){
            if(x>10){ blackholeGravity(x-10,y);}
            if(y>10){  blackholeGravity(x,y-10); }
            if(x<gs-11){  blackholeGravity(x+10,y);  }
            if(y<gs-11){ blackholeGravity(x,y+10); }
            if(x>8 && y>8){ blackholeGravity(x-8,y-8); }
            if(x<gs-9 && y>8){   blackholeGravity(x+8,y-8); }
            if(x<gs-9 && y<gs-9){   blackholeGravity(x+8,y+8); }
            if(x>8 && y<gs-9){ blackholeGravity(x-8,y+8); }
        }

    }

    //this makes all surrounding Materials move toward the given location
    public void blackholeGravity(int x, int y) {

            int blackhole_gravity = (int) (Math.random() * 40 + 1); //randomness aspect of blackholes

            //pulling Materials from smaller y:
        if(blackhole_gravity<=6 && y>1 && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-1] = grid[x][y-2]; grid[x][y-2] = empty.id;}
        if(blackhole_gravity<=5 && y>2 && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-2] = grid[x][y-3]; grid[x][y-3] = empty.id; }
        if(blackhole_gravity<=4 && y>3 && grid[x][y-4]!= blackhole.id && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-3] = grid[x][y-4]; grid[x][y-4] = empty.id; }
        if(blackhole_gravity<=3 && y>4 && grid[x][y-5]!= blackhole.id && grid[x][y-4]!= blackhole.id && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-4] = grid[x][y-5]; grid[x][y-5] = empty.id; }
        if(blackhole_gravity<=2 && y>5 && grid[x][y-6]!= blackhole.id && grid[x][y-5]!= blackhole.id && grid[x][y-4]!= blackhole.id && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-5] = grid[x][y-6]; grid[x][y-6] = empty.id; }
        if(blackhole_gravity<=1 && y>6 && grid[x][y-7]!= blackhole.id && grid[x][y-6]!= blackhole.id && grid[x][y-5]!= blackhole.id && grid[x][y-4]!= blackhole.id && grid[x][y-3]!= blackhole.id && grid[x][y-2]!= blackhole.id && grid[x][y-1]!= blackhole.id) {  grid[x][y-6] = grid[x][y-7]; grid[x][y-7] = empty.id; }

        //pulling Materials from larger y:
        if(blackhole_gravity<=6 && y<gs-2 && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+1] = grid[x][y+2]; grid[x][y+2] = empty.id;}
        if(blackhole_gravity<=5 && y<gs-3 && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+2] = grid[x][y+3]; grid[x][y+3] = empty.id; }
        if(blackhole_gravity<=4 && y<gs-4 && grid[x][y+4]!= blackhole.id && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+3] = grid[x][y+4]; grid[x][y+4] = empty.id; }
        if(blackhole_gravity<=3 && y<gs-5 && grid[x][y+5]!= blackhole.id && grid[x][y+4]!= blackhole.id && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+4] = grid[x][y+5]; grid[x][y+5] = empty.id; }
        if(blackhole_gravity<=2 && y<gs-6 && grid[x][y+6]!= blackhole.id && grid[x][y+5]!= blackhole.id && grid[x][y+4]!= blackhole.id && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+5] = grid[x][y+6]; grid[x][y+6] = empty.id; }
        if(blackhole_gravity<=1 && y<gs-7 && grid[x][y+7]!= blackhole.id && grid[x][y+6]!= blackhole.id && grid[x][y+5]!= blackhole.id && grid[x][y+4]!= blackhole.id && grid[x][y+3]!= blackhole.id && grid[x][y+2]!= blackhole.id && grid[x][y+1]!= blackhole.id) {  grid[x][y+6] = grid[x][y+7]; grid[x][y+7] = empty.id; }

        //pulling Materials from smaller x:
        if(blackhole_gravity<=6 && x>1 && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-1][y] = grid[x-2][y]; grid[x-2][y] = empty.id;}
        if(blackhole_gravity<=5 && x>2 && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-2][y] = grid[x-3][y]; grid[x-3][y] = empty.id; }
        if(blackhole_gravity<=4 && x>3 && grid[x-4][y]!= blackhole.id && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-3][y] = grid[x-4][y]; grid[x-4][y] = empty.id; }
        if(blackhole_gravity<=3 && x>4 && grid[x-5][y]!= blackhole.id && grid[x-4][y]!= blackhole.id && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-4][y] = grid[x-5][y]; grid[x-5][y] = empty.id; }
        if(blackhole_gravity<=2 && x>5 && grid[x-6][y]!= blackhole.id && grid[x-5][y]!= blackhole.id && grid[x-4][y]!= blackhole.id && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-5][y] = grid[x-6][y]; grid[x-6][y] = empty.id; }
        if(blackhole_gravity<=1 && x>6 && grid[x-7][y]!= blackhole.id && grid[x-6][y]!= blackhole.id && grid[x-5][y]!= blackhole.id && grid[x-4][y]!= blackhole.id && grid[x-3][y]!= blackhole.id && grid[x-2][y]!= blackhole.id && grid[x-1][y]!= blackhole.id) {  grid[x-6][y] = grid[x-7][y]; grid[x-7][y] = empty.id; }

        //pulling Materials from larger x:
        if(blackhole_gravity<=6 && x<gs-2 && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+1][y] = grid[x+2][y]; grid[x+2][y] = empty.id;}
        if(blackhole_gravity<=5 && x<gs-3 && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+2][y] = grid[x+3][y]; grid[x+3][y] = empty.id; }
        if(blackhole_gravity<=4 && x<gs-4 && grid[x+4][y]!= blackhole.id && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+3][y] = grid[x+4][y]; grid[x+4][y] = empty.id; }
        if(blackhole_gravity<=3 && x<gs-5 && grid[x+5][y]!= blackhole.id && grid[x+4][y]!= blackhole.id && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+4][y] = grid[x+5][y]; grid[x+5][y] = empty.id; }
        if(blackhole_gravity<=2 && x<gs-6 && grid[x+6][y]!= blackhole.id && grid[x+5][y]!= blackhole.id && grid[x+4][y]!= blackhole.id && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+5][y] = grid[x+6][y]; grid[x+6][y] = empty.id; }
        if(blackhole_gravity<=1 && x<gs-7 && grid[x+7][y]!= blackhole.id && grid[x+6][y]!= blackhole.id && grid[x+5][y]!= blackhole.id && grid[x+4][y]!= blackhole.id && grid[x+3][y]!= blackhole.id && grid[x+2][y]!= blackhole.id && grid[x+1][y]!= blackhole.id) {  grid[x+6][y] = grid[x+7][y]; grid[x+7][y] = empty.id; }

        //pulling Materials diagonally from larger x and larger y:
        if(blackhole_gravity<6 && y<gs-2 && x<gs-2 &&  grid[x+2][y+2]!= blackhole.id && grid[x+1][y+1]!= blackhole.id) {  grid[x+1][y+1] = grid[x+2][y+2]; grid[x+2][y+2] = empty.id;}
        if(blackhole_gravity<4 && y<gs-3 && x<gs-3 && grid[x+3][y+3]!= blackhole.id && grid[x+2][y+2]!= blackhole.id && grid[x+1][y+1]!= blackhole.id) {  grid[x+2][y+2] = grid[x+3][y+3]; grid[x+3][y+3] = empty.id; }
        if(blackhole_gravity<3 && y<gs-4 && x<gs-4 && grid[x+4][y+4]!= blackhole.id && grid[x+3][y+3]!= blackhole.id && grid[x+2][y+2]!= blackhole.id && grid[x+1][y+1]!= blackhole.id) {  grid[x+3][y+3] = grid[x+4][y+4]; grid[x+4][y+4] = empty.id; }

        //pulling Materials diagonally from smaller x and smaller y:
        if(blackhole_gravity<6 && y>1 && x>1 && grid[x-2][y-2]!= blackhole.id && grid[x-1][y-1]!= blackhole.id) {  grid[x-1][y-1] = grid[x-2][y-2]; grid[x-2][y-2] = empty.id;}
        if(blackhole_gravity<4 && y>2 && x>2 && grid[x-3][y-3]!= blackhole.id && grid[x-2][y-2]!= blackhole.id && grid[x-1][y-1]!= blackhole.id) {  grid[x-2][y-2] = grid[x-3][y-3]; grid[x-3][y-3] = empty.id; }
        if(blackhole_gravity<3 && y>3 && x>3 && grid[x-4][y-4]!= blackhole.id && grid[x-3][y-3]!= blackhole.id && grid[x-2][y-2]!= blackhole.id && grid[x-1][y-1]!= blackhole.id) {  grid[x-3][y-3] = grid[x-4][y-4]; grid[x-4][y-4] = empty.id; }

        //pulling Materials diagonally from smaller x and larger y:
        if(blackhole_gravity<6 && y<gs-2 && x>1 && grid[x-2][y+2]!= blackhole.id && grid[x-1][y+1]!= blackhole.id) {  grid[x-1][y+1] = grid[x-2][y+2]; grid[x-2][y+2] = empty.id;}
        if(blackhole_gravity<4 && y<gs-3 && x>2 && grid[x-3][y+3]!= blackhole.id && grid[x-2][y+2]!= blackhole.id && grid[x-1][y+1]!= blackhole.id) {  grid[x-2][y+2] = grid[x-3][y+3]; grid[x-3][y+3] = empty.id; }
        if(blackhole_gravity<3 && y<gs-4 && x>3 && grid[x-4][y+4]!= blackhole.id && grid[x-3][y+3]!= blackhole.id && grid[x-2][y+2]!= blackhole.id && grid[x-1][y+1]!= blackhole.id) {  grid[x-3][y+3] = grid[x-4][y+4]; grid[x-4][y+4] = empty.id; }

        //pulling Materials diagonally from larger x and smaller y:
        if(blackhole_gravity<6 && y>1 && x<gs-2 && grid[x+2][y-2]!= blackhole.id && grid[x+1][y-1]!= blackhole.id) {  grid[x+1][y-1] = grid[x+2][y-2]; grid[x+2][y-2] = empty.id;}
        if(blackhole_gravity<4 && y>2 && x<gs-3 && grid[x+3][y-3]!= blackhole.id && grid[x+2][y-2]!= blackhole.id && grid[x+1][y-1]!= blackhole.id) {  grid[x+2][y-2] = grid[x+3][y-3]; grid[x+3][y-3] = empty.id; }
        if(blackhole_gravity<3 && y>3 && x<gs-4 && grid[x+4][y-4]!= blackhole.id && grid[x+3][y-3]!= blackhole.id && grid[x+2][y-2]!= blackhole.id && grid[x+1][y-1]!= blackhole.id) {  grid[x+3][y-3] = grid[x+4][y-4]; grid[x+4][y-4] = empty.id; }
    }

    //this tests to see if Materials are touching directly (no diagonals - just the 4 squares right, left, above and below a Material)
    public boolean touchingDirect(int element1, int element2, int x, int y) {
        return ((y > 0 && grid[x][y - 1] == element2 && grid[x][y] == element1) ||
                (y < gsm1 && grid[x][y + 1] == element2 && grid[x][y] == element1) ||
                (x > 0 && grid[x - 1][y] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && grid[x + 1][y] == element2 && grid[x][y] == element1));
    }

    //this tests to see if Materials are touching - this is either directly right or left or up or down of the given Material, or diagonal.
    public boolean touching(int element1, int element2, int x, int y) {
        return ((y > 0 && grid[x][y - 1] == element2 && grid[x][y] == element1) ||
                (y < gsm1 && grid[x][y + 1] == element2 && grid[x][y] == element1) ||
                (x > 0 && grid[x - 1][y] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && grid[x + 1][y] == element2 && grid[x][y] == element1) ||
                (x > 0 && y > 0 && grid[x - 1][y - 1] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && y > 0 && grid[x + 1][y - 1] == element2 && grid[x][y] == element1) ||
                (x > 0 && y < gsm1 && grid[x - 1][y + 1] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && y < gsm1 && grid[x + 1][y + 1] == element2 && grid[x][y] == element1));
    }

    //this function tests if Materials are very near - touching and 1 square away
    public boolean verynear(int element1, int element2, int x, int y) {
        return (touching(element1, element2, x, y) ||
                (y > 1 && grid[x][y - 2] == element2 && grid[x][y] == element1) ||
                (y < gs - 2 && grid[x][y + 2] == element2 && grid[x][y] == element1) ||
                (x > 1 && grid[x - 2][y] == element2 && grid[x][y] == element1) ||
                (x < gs - 2 && grid[x + 2][y] == element2 && grid[x][y] == element1) ||

                (x > 1 && y > 1 && grid[x - 2][y - 2] == element2 && grid[x][y] == element1) ||
                (x < gs - 2 && y > 1 && grid[x + 2][y - 2] == element2 && grid[x][y] == element1) ||
                (x > 1 && y < gs - 2 && grid[x - 2][y + 2] == element2 && grid[x][y] == element1) ||
                (x < gs - 2 && y < gs - 2 && grid[x + 2][y + 2] == element2 && grid[x][y] == element1) ||

                (y > 0 && x > 1 && grid[x - 2][y - 1] == element2 && grid[x][y] == element1) ||
                (y < gs - 2 && x < gsm1 && grid[x + 1][y + 2] == element2 && grid[x][y] == element1) ||
                (x > 1 && y < gsm1 && grid[x - 2][y + 1] == element2 && grid[x][y] == element1) ||

                (x < gs - 2 && y > 0 && grid[x + 2][y - 1] == element2 && grid[x][y] == element1) ||

                (x < gs - 2 && y < gsm1 && grid[x + 2][y + 1] == element2 && grid[x][y] == element1) ||
                (x < gsm1 && y > 1 && grid[x + 1][y - 2] == element2 && grid[x][y] == element1) ||

                (x > 0 && y < gs - 2 && grid[x - 1][y + 2] == element2 && grid[x][y] == element1) ||
                (x > 0 && y > 1 && grid[x - 1][y - 2] == element2 && grid[x][y] == element1));
    }

    /**
     * Tests if Materials are near - very near, or up to 3 squares away
     */
    public boolean near(int element1, int element2, int x, int y) {
        return verynear(element1, element2, x, y) ||
                (y > 2 && grid[x][y - 3] == element2 && grid[x][y] == element1) ||
                (y < gs - 3 && grid[x][y + 3] == element2 && grid[x][y] == element1) ||
                (x > 2 && grid[x - 3][y] == element2 && grid[x][y] == element1) ||
                (x < gs - 3 && grid[x + 3][y] == element2 && grid[x][y] == element1) ||

                (x > 2 && y > 2 && grid[x - 3][y - 3] == element2 && grid[x][y] == element1) ||
                (x < gs - 3 && y > 2 && grid[x + 3][y - 3] == element2 && grid[x][y] == element1) ||
                (x > 2 && y < gs - 3 && grid[x - 3][y + 3] == element2 && grid[x][y] == element1) ||
                (x < gs - 3 && y < gs - 3 && grid[x + 3][y + 3] == element2 && grid[x][y] == element1) ||

                (y > 1 && x > 2 && grid[x - 3][y - 2] == element2 && grid[x][y] == element1) ||
                (y < gs - 3 && x < gs - 2 && grid[x + 2][y + 3] == element2 && grid[x][y] == element1) ||
                (x > 2 && y < gs - 2 && grid[x - 3][y + 2] == element2 && grid[x][y] == element1) ||

                (x < gs - 3 && y > 1 && grid[x + 3][y - 2] == element2 && grid[x][y] == element1) ||

                (x < gs - 3 && y < gs - 2 && grid[x + 3][y + 2] == element2 && grid[x][y] == element1) ||
                (x < gs - 2 && y > 2 && grid[x + 2][y - 3] == element2 && grid[x][y] == element1) ||

                (x > 1 && y < gs - 3 && grid[x - 2][y + 3] == element2 && grid[x][y] == element1) ||
                (x > 1 && y > 2 && grid[x - 2][y - 3] == element2 && grid[x][y] == element1);

    }

    /**
     * draws a rectangle of a material
     *
     * @param element - material
     * @param x       - x
     * @param y       - y
     * @param xsize   - size of rectangle in X
     * @param ysize   - size of rectangle in Y
     */
    public void drawRect(int element, int x, int y, int xsize, int ysize) {
        if (x > xsize / 2 && x < gs - 1 - xsize / 2 && y > ysize / 2 && y < gs - 1 - ysize / 2) {
            for (int xr = (x - xsize / 2); xr < x - xsize / 2 + xsize; xr++) {
                for (int yr = (y - ysize / 2); yr < y - ysize / 2 + ysize; yr++) {
                    grid[xr][yr] = element;
                }
            }
        }
    }


    /**
     * draws a rectangle of a material with rounded edges
     *
     * @param element - material
     * @param x       - x
     * @param y       - y
     * @param xsize   - size of rectangle in X
     * @param ysize   - size of rectangle in Y
     */
    public void drawRoundRect(int element, int x, int y, int xsize, int ysize) {
        if (x > xsize / 2 && x < gs - 1 - xsize / 2 && y > ysize / 2 && y < gs - 1 - ysize / 2) {
            for (int xr = (x - xsize / 2); xr < x - xsize / 2 + xsize; xr++) {
                for (int yr = (y - ysize / 2); yr < y - ysize / 2 + ysize; yr++) {
                    drawCircle(element, xr, yr, 4);
                }
            }
        }
    }

    int x = 0; //the latest x touch location
    int y = 0; //the latest y touch location

    int size = 2; //size of the cursor
    int p = 10; //size of one grid cell on screen
    int offset = 0; //x offset of the grid on screen

    //draws the current Material along the line from (cx, cy) to the latest touch location
    public void gridTouchDetection() {
        double xdif = x - cx;
        double ydif = y - cy;

        double length = 1;
        if (Math.abs(x - cx) > Math.abs(y - cy)) {
            length = (double) Math.abs(x - cx) / size;
        } else if (Math.abs(x - cx) < Math.abs(y - cy)) {
            length = (double) Math.abs(y - cy) / size;
        }

        double xdiflength = xdif / length;
        double ydiflength = ydif / length;


        for (double i = 0; i < length; i++) {
            int lx = (int) (cx + xdiflength * i);
            int ly = (int) (cy + ydiflength * i);
            for (int k = 0; k < gs; k++) {
                for (int w = 0; w < gs; w++) {
                    if ((lx >= p * k + this.offset && lx <= p * k + this.offset + p && ly >= p * w && ly <= p * w + p)) {
                        drawCircle(current.id, k, w, this.size);
                    }
                }
            }
        }


    }


}
