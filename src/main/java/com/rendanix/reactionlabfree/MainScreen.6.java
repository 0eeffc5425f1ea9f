package com.rendanix.reactionlabfree;

import com.rendanix.framework.Screen;

public class MainScreen extends Screen {
	
	//variables
    //number of fire tile updates
    int firecount = 0;
    int gs = 54;
    int[][] grid;
    int optimization_index = gs;
    int gsm1; //gs minus 1
	
	// Achievement declarations
    Achievement achievement_uranium;
    Achievement achievement_steam;
    
	// Element declarations
    Element empty;
    Element water;
    Element metal;
    Element rock;
    Element fire;
    Element fire2;
    Element fire3;
    Element fire4;
    Element steam;
    Element oil;
    Element electricity;
    Element acid;
    Element lava;
    Element fuse;
    Element fuse2; //burning fuse
    Element plant;
    Element glass;
    Element ice;
    Element neon;
    Element neon2;
    Element propane;
    Element nitro;
    Element potassium;
    Element uranium;
    Element generator;
    Element plant2; //burnt plant
    Element nitro2; //exploding nitro
    Element gasoline;
    Element gasoline2; //burning gasoline
    Element oil2; //burning oil
    Element c4;
    Element chargedmetal;
    Element plastic;
    Element voltpump;
    Element energizedpump;
    Element snow;
    Element smoke;
    Element wood;
    Element crystal;
    Element chargedwater;
    Element propane2;
    Element plant3;
    Element torch;
    Element meltedplastic;
    Element hydrogen;
    Element aerolucent;
    Element aqualucent;
    Element dirt;
    Element mud;
    Element radon;
    Element vinegar;
    Element bakingsoda;
    Element plant4;
    Element heatingcoil;
    Element energizedcoil;
    Element turbine;
    Element turbine2;
    Element concrete;

    //checks reactions between every two elements
    public void rules2() {
        //update grid
        for (int i = 0; i < gs; i++) {
            for (int j = 0; j < gs; j++) {
                if (grid[i][j] != empty.id) {
                    int im1 = i - 1;
                    int ip1 = i + 1;
                    int jm1 = j - 1;
                    int jp1 = j + 1;
                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                        //checks if smoke should be created from the stage 4 of the fire
                        int r4 = (int)(Math.random() * 10 + 1);
                        if (r4 == 1 && grid[i][j] == fire4.id && j > 0) {
                            grid[i][jm1] = smoke.id;
                        }
                        //checks if the current dying fire tile should be destroyed because something is on top of it
                        if ((grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) && j > 0 && grid[i][jm1] != empty.id) {
                            grid[i][j] = empty.id;
                        }
                        //fire should always go out if at 0, since smoke will not be created
                        if (j == 0 && (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id)) {
                            grid[i][j] = empty.id;
                        }
                        //if the fire is stage 1, then create stage 2 fire in the empty space above
                        if (grid[i][j] == fire.id) {
                            firecount++;
                            if (j > 0) {
                                if (grid[i][jm1] == empty.id) {
                                    grid[i][j] = fire2.id;
                                    grid[i][jm1] = fire2.id;
                                }
                            }
                        }
                        //if the fire is stage 2, one in 3 chance to turn to stage 3 fire
                        if (grid[i][j] == fire2.id) {
                            firecount++;
                            //gets a random number between 1 and 3
                            int r = (int)(Math.random() * 3 + 1);
                            if (r == 1) {
                                if (j > 0 && grid[i][jm1] == empty.id) {
                                    grid[i][j] = empty.id;
                                    grid[i][jm1] = fire3.id;
                                }
                            }
                        }
                        //if the fire is stage 3, one in 3 chance to turn to stage 4 fire
                        if (grid[i][j] == fire3.id) {
                            firecount++;
                            //gets a random number between 1 and 3
                            int r = (int)(Math.random() * 3 + 1);
                            if (r == 1) {
                                if (j > 0 && grid[i][jm1] == empty.id) {
                                    grid[i][j] = empty.id;
                                    grid[i][jm1] = fire4.id;
                                }
                            }
                        }
                        // if the fire is stage 4, one in 3 chance for the fire to go out
                        if (grid[i][j] == fire4.id) {
                            int r = (int)(Math.random() * 3 + 1);
                            if (r == 1) {
                                if (j > 0 && grid[i][jm1] == empty.id) {
                                    grid[i][j] = empty.id;
                                }
                            }
                        }
                    }

                    //igniting tiles (fire, electricity, lava...) are handled in the else branch below
                    if (grid[i][j] != fire.id && grid[i][j] != fire2.id && grid[i][j] != fire3.id && grid[i][j] != fire4.id && grid[i][j] != electricity.id && grid[i][j] != chargedmetal.id && grid[i][j] != chargedwater.id && grid[i][j] != lava.id && grid[i][j] != energizedcoil.id) {
                        if (grid[i][j] == steam.id) {
                            //r picks left or right movement
                            int r = (int)(Math.random() * 2 + 1);
                            //dissipation to air/turning to water
                            int r2 = (int)(Math.random() * 600 + 1);
                            if (r2 <= 5) {
                                grid[i][j] = empty.id;
                            }

                            else if (r2 == 6) {
                                grid[i][j] = water.id;
                                if (achievement_steam.timer == 0) {
                                    achievement_steam.timer = 1;
                                }
                            }
                            aerolucent(steam.id, i, j);
                            if (grid[i][j] == steam.id) {
                                //float up
                                if (j > 0) {
                                    if (grid[i][jm1] == empty.id || grid[i][jm1] == water.id || grid[i][jm1] == oil.id || grid[i][jm1] == neon.id || grid[i][jm1] == propane.id || grid[i][jm1] == gasoline.id || grid[i][jm1] == radon.id || grid[i][jm1] == vinegar.id || grid[i][jm1] == nitro.id) {
                                        if (grid[i][jm1] == water.id) {
                                            grid[i][j] = water.id;
                                        }
                                        else if (grid[i][jm1] == neon.id) {
                                            grid[i][j] = neon.id; //converts the tile into neon
                                        }
                                        else if (grid[i][jm1] == propane.id) {
                                            grid[i][j] = propane.id; //converts the tile into propane
                                        }
                                        else if (grid[i][jm1] == gasoline.id) {
                                            grid[i][j] = gasoline.id; //converts the tile into gasoline
                                        }
                                        else if (grid[i][jm1] == nitro.id) {
                                            grid[i][j] = nitro.id; //converts the tile into nitro
                                        }
                                        else if (grid[i][jm1] == oil.id) {
                                            grid[i][j] = oil.id;
                                        }
                                        else if (grid[i][jm1] == radon.id) {
                                            grid[i][j] = radon.id; //converts the tile into radon
                                        }
                                        else if (grid[i][jm1] == vinegar.id) {
                                            grid[i][j] = vinegar.id; //converts the tile into vinegar
                                        }
                                        else {
                                            grid[i][j] = empty.id;
                                        }
                                        grid[i][jm1] = steam.id;
                                    }
                                    else {
                                        //move left or right
                                        if (r == 1) {
                                            if (i < gsm1) {
                                                if (grid[ip1][j] == empty.id || grid[ip1][j] == neon.id || grid[ip1][j] == propane.id || grid[ip1][j] == radon.id) {
                                                    if (grid[ip1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[ip1][j] == neon.id) {
                                                        grid[i][j] = neon.id; //converts the tile into neon
                                                    }
                                                    else if (grid[ip1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    else if (grid[ip1][j] == radon.id) {
                                                        grid[i][j] = radon.id; //converts the tile into radon
                                                    }
                                                    grid[ip1][j] = steam.id;
                                                }
                                            }
                                        }
                                        else if (r == 2) {
                                            if (i > 0) {
                                                if (grid[im1][j] == empty.id || grid[im1][j] == neon.id || grid[im1][j] == propane.id || grid[im1][j] == radon.id) {
                                                    if (grid[im1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[im1][j] == neon.id) {
                                                        grid[i][j] = neon.id; //converts the tile into neon
                                                    }
                                                    else if (grid[im1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    else if (grid[im1][j] == radon.id) {
                                                        grid[i][j] = radon.id; //converts the tile into radon
                                                    }
                                                    grid[im1][j] = steam.id;
                                                }
                                            }
                                        }
                                    }
                                }
                                //if 0 on y axis, move left or right
                                else {
                                    //move left or right
                                    if (r == 1) {
                                        if (i < gsm1) {
                                            if (grid[ip1][j] == empty.id || grid[ip1][j] == neon.id || grid[ip1][j] == propane.id || grid[ip1][j] == radon.id) {
                                                if (grid[ip1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                }
                                                else if (grid[ip1][j] == neon.id) {
                                                    grid[i][j] = neon.id; //converts the tile into neon
                                                }
                                                else if (grid[ip1][j] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                else if (grid[ip1][j] == radon.id) {
                                                    grid[i][j] = radon.id; //converts the tile into radon
                                                }
                                                grid[ip1][j] = steam.id;
                                            }
                                        }
                                    }
                                    else if (r == 2) {
                                        if (i > 0) {
                                            if (grid[im1][j] == empty.id || grid[im1][j] == neon.id || grid[im1][j] == propane.id || grid[im1][j] == radon.id) {
                                                if (grid[im1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                }
                                                else if (grid[im1][j] == neon.id) {
                                                    grid[i][j] = neon.id; //converts the tile into neon
                                                }
                                                else if (grid[im1][j] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                else if (grid[im1][j] == radon.id) {
                                                    grid[i][j] = radon.id; //converts the tile into radon
                                                }
                                                grid[im1][j] = steam.id;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else if (grid[i][j] == smoke.id) {
                            aerolucent(smoke.id, i, j);
                            if (grid[i][j] == smoke.id) {
                                //random left or right drift
                                int r2 = (int)(Math.random() * 2 + 1);
                                //a one in 10 chance for smoke to disappear
                                int r3 = (int)(Math.random() * 10 + 1);
                                //extinguishes smoke when touching other elements
                                int [] e_list = {water.id, metal.id, rock.id, steam.id, oil.id, electricity.id, acid.id, lava.id, fuse.id, plant.id, glass.id, ice.id, neon.id, propane.id, nitro.id, potassium.id, uranium.id, generator.id, gasoline.id, c4.id, chargedmetal.id, plastic.id, voltpump.id, energizedpump.id, snow.id, wood.id, crystal.id, chargedwater.id, aqualucent.id, aerolucent.id, dirt.id, mud.id, torch.id, hydrogen.id, turbine.id, turbine2.id, concrete.id, heatingcoil.id, energizedcoil.id, bakingsoda.id, vinegar.id, radon.id, plant3.id, plant4.id, meltedplastic.id};
                                for(int k = 0; k < e_list.length; k++){
                                    if (touching(smoke.id, e_list[k], i, j)) {
                                        grid[i][j] = empty.id;
                                    }
                                }
                                if (r3 == 1 && grid[i][j] == smoke.id) {
                                    grid[i][j] = empty.id;
                                }
                                if (j > 0 && grid[i][jm1] == empty.id && grid[i][j] == smoke.id) {
                                    grid[i][j] = empty.id;
                                    grid[i][jm1] = smoke.id;
                                }
                                if (r2 == 1 && j > 0) {
                                    if (i < gsm1 && grid[ip1][jm1] == empty.id && grid[i][j] == smoke.id) {
                                        //clears the tile above before placing smoke on the diagonal tile
                                        if (grid[ip1][jm1] == empty.id) {
                                            grid[i][jm1] = empty.id;
                                        }
                                        grid[ip1][jm1] = smoke.id;
                                    }
                                }
                                else if (r2 == 2 && j > 0) {
                                    if (i > 0 && grid[im1][jm1] == empty.id) {
                                        if (grid[im1][jm1] == empty.id && grid[i][jm1] == empty.id && grid[i][j] == smoke.id) {
                                            grid[i][jm1] = empty.id;
                                        }
                                        grid[im1][jm1] = smoke.id;
                                    }
                                }
                            }
                        }
                        else if (grid[i][j] == neon.id) {
                            aerolucent(neon.id, i, j);
                            if (grid[i][j] == neon.id) {
                                if (near(neon.id, chargedmetal.id, i, j)) {
                                    grid[i][j] = neon2.id; 
                                }
                                //r picks left or right movement
                                int r = (int)(Math.random() * 2 + 1);
                                //one in 4 chance to float up
                                int r2 = (int)(Math.random() * 4 + 1);
                                //float up if possible
                                if (j > 0) {
                                    if (grid[i][jm1] == empty.id || grid[i][jm1] == water.id || grid[i][jm1] == oil.id || grid[i][jm1] == propane.id|| grid[i][jm1] == nitro.id || grid[i][jm1] == gasoline.id || grid[i][jm1] == radon.id || grid[i][jm1] == vinegar.id) {
                                        if (r2 == 1) {
                                            if (grid[i][jm1] == water.id) {
                                                grid[i][j] = water.id;
                                            }
                                            else if (grid[i][jm1] == nitro.id) {
                                                grid[i][j] = nitro.id; //converts the tile into nitro
                                            }
                                            else if (grid[i][jm1] == propane.id) {
                                                grid[i][j] = propane.id; //converts the tile into propane
                                            }
                                            else if (grid[i][jm1] == gasoline.id) {
                                                grid[i][j] = gasoline.id; //converts the tile into gasoline
                                            }
                                            else if (grid[i][jm1] == oil.id) {
                                                grid[i][j] = oil.id;
                                            }
                                            else if (grid[i][jm1] == radon.id) {
                                                grid[i][j] = radon.id; //converts the tile into radon
                                            }
                                            else if (grid[i][jm1] == vinegar.id) {
                                                grid[i][j] = vinegar.id; //converts the tile into vinegar
                                            }
                                            else {
                                                grid[i][j] = empty.id;
                                            }
                                            grid[i][jm1] = neon.id;
                                        }
                                    }
                                    else {
                                        //move left or right
                                        if (r == 1) {
                                            if (i < gsm1) {
                                                if (grid[ip1][j] == empty.id || grid[ip1][j] == steam.id || grid[ip1][j] == propane.id) {
                                                    if (grid[ip1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[ip1][j] == steam.id) {
                                                        grid[i][j] = steam.id; //converts the tile into steam
                                                    }
                                                    else if (grid[ip1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    grid[ip1][j] = neon.id;
                                                }
                                            }
                                        }
                                        else if (r == 2) {
                                            if (i > 0) {
                                                if (grid[im1][j] == empty.id || grid[im1][j] == steam.id || grid[im1][j] == propane.id) {
                                                    if (grid[im1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[im1][j] == steam.id) {
                                                        grid[i][j] = steam.id; //converts the tile into steam
                                                    }
                                                    else if (grid[im1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    grid[im1][j] = neon.id;
                                                }
                                            }
                                        }
                                    }
                                }
                                //if 0 on y axis, move left or right
                                else {
                                    //move left or right
                                    if (r == 1) {
                                        if (i < gsm1) {
                                            if (grid[ip1][j] == empty.id || grid[ip1][j] == steam.id || grid[ip1][j] == propane.id) {
                                                if (grid[ip1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                }
                                                else if (grid[ip1][j] == steam.id) {
                                                    grid[i][j] = steam.id; //converts the tile into steam
                                                }
                                                else if (grid[ip1][j] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                grid[ip1][j] = neon.id;
                                            }
                                        }
                                    }
                                    else if (r == 2) {
                                        if (i > 0) {
                                            if (grid[im1][j] == empty.id || grid[im1][j] == steam.id || grid[im1][j] == propane.id) {
                                                if (grid[im1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                }
                                                else if (grid[im1][j] == steam.id) {
                                                    grid[i][j] = steam.id; //converts the tile into steam
                                                }
                                                else if (grid[im1][j] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                grid[im1][j] = neon.id;
                                            }
                                        }
                                    }
                                }
                            }
                            else if (grid[i][j] == neon2.id) {
                                if (!near(neon2.id, chargedmetal.id, i, j)) {
                                    grid[i][j] = neon.id; 
                                }
                            }
                        }
                        else if (grid[i][j] == radon.id) {
                            aerolucent(radon.id, i, j);
                            if (grid[i][j] == radon.id) {
                                //r picks left or right movement
                                int r = (int)(Math.random() * 2 + 1);
                                //one in 12 chance to float up
                                int r2 = (int)(Math.random() * 12 + 1);
                                //one in 6000 chance to spontaneously become rock
                                int r3 = (int)(Math.random() * 6000 + 1);
                                if (r3 == 1) {
                                    grid[i][j] = rock.id;
                                    if (achievement_uranium.timer == 0) {
                                        achievement_uranium.timer = 1;
                                    }
                                }
                                else if (r3 == 2 || r3 == 3) {
                                    if (!touching(radon.id, uranium.id, i, j)) {
                                        grid[i][j] = empty.id;
                                    }
                                }
                                if (grid[i][j] == radon.id) {
                                    //float up if possible
                                    if (j > 0) {
                                        if (grid[i][jm1] == empty.id || grid[i][jm1] == water.id || grid[i][jm1] == oil.id || grid[i][jm1] == propane.id || grid[i][jm1] == nitro.id || grid[i][jm1] == gasoline.id || grid[i][jm1] == uranium.id || grid[i][jm1] == vinegar.id) {
                                            if (r2 == 1) {
                                                if (grid[i][jm1] == water.id) {
                                                    grid[i][j] = water.id;
                                                }
                                                else if (grid[i][jm1] == nitro.id) {
                                                    grid[i][j] = nitro.id; //converts the tile into nitro
                                                }
                                                else if (grid[i][jm1] == propane.id) {
                                                    grid[i][j] = propane.id; //converts the tile into propane
                                                }
                                                else if (grid[i][jm1] == gasoline.id) {
                                                    grid[i][j] = gasoline.id; //converts the tile into gasoline
                                                }
                                                else if (grid[i][jm1] == oil.id) {
                                                    grid[i][j] = oil.id;
                                                }
                                                else if (grid[i][jm1] == uranium.id) {
                                                    grid[i][j] = uranium.id; //converts the tile into uranium
                                                }
                                                else if (grid[i][jm1] == vinegar.id) {
                                                    grid[i][j] = vinegar.id; //converts the tile into vinegar
                                                }
                                                else {
                                                    grid[i][j] = empty.id;
                                                }
                                                grid[i][jm1] = radon.id;
                                            }
                                        }
                                        else {
                                            //move left or right
                                            if (r == 1) {
                                                if (i < gsm1) {
                                                    if (grid[ip1][j] == empty.id || grid[ip1][j] == steam.id || grid[ip1][j] == propane.id) {
                                                        if (grid[ip1][j] == empty.id) {
                                                            grid[i][j] = empty.id;
                                                        }
                                                        else if (grid[ip1][j] == steam.id) {
                                                            grid[i][j] = steam.id; //converts the tile into steam
                                                        }
                                                        else if (grid[ip1][j] == propane.id) {
                                                            grid[i][j] = propane.id; //converts the tile into propane
                                                        }
                                                        grid[ip1][j] = radon.id;
                                                    }
                                                }
                                            }
                                            else if (r == 2) {
                                                if (i > 0) {
                                                    if (grid[im1][j] == empty.id || grid[im1][j] == steam.id || grid[im1][j] == propane.id) {
                                                        if (grid[im1][j] == empty.id) {
                                                            grid[i][j] = empty.id;
                                                        }
                                                        else if (grid[im1][j] == steam.id) {
                                                            grid[i][j] = steam.id; //converts the tile into steam
                                                        }
                                                        else if (grid[im1][j] == propane.id) {
                                                            grid[i][j] = propane.id; //converts the tile into propane
                                                        }
                                                        grid[im1][j] = radon.id;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    //if 0 on y axis, move left or right
                                    else {
                                        //move left or right
                                        if (r == 1) {
                                            if (i < gsm1) {
                                                if (grid[ip1][j] == empty.id || grid[ip1][j] == steam.id || grid[ip1][j] == propane.id) {
                                                    if (grid[ip1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[ip1][j] == steam.id) {
                                                        grid[i][j] = steam.id; //converts the tile into steam
                                                    }
                                                    else if (grid[ip1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    grid[ip1][j] = radon.id;
                                                }
                                            }
                                        }
                                        else if (r == 2) {
                                            if (i > 0) {
                                                if (grid[im1][j] == empty.id || grid[im1][j] == steam.id || grid[im1][j] == propane.id) {
                                                    if (grid[im1][j] == empty.id) {
                                                        grid[i][j] = empty.id;
                                                    }
                                                    else if (grid[im1][j] == steam.id) {
                                                        grid[i][j] = steam.id; //converts the tile into steam
                                                    }
                                                    else if (grid[im1][j] == propane.id) {
                                                        grid[i][j] = propane.id; //converts the tile into propane
                                                    }
                                                    grid[im1][j] = radon.id;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else if (grid[i][j] == propane.id) {
                            aerolucent(propane.id, i, j);
                            if (grid[i][j] == propane.id) {
                                //r3 picks left or right movement
                                int r3 = (int)(Math.random() * 2 + 1);
                                //one in 2 chance to float up
                                int r5 = (int)(Math.random() * 2 + 1);
                                //float up if possible
                                if (j > 0) {
                                    if (grid[i][jm1] == empty.id || grid[i][jm1] == water.id || grid[i][jm1] == oil.id || grid[i][jm1] == nitro.id || grid[i][jm1] == gasoline.id || grid[i][jm1] == radon.id || grid[i][jm1] == vinegar.id) {
                                        if (r5 == 1) {
                                            if (grid[i][jm1] == water.id) {
                                                grid[i][j] = water.id;
                                            }
                                            else if (grid[i][jm1] == nitro.id) {
                                                grid[i][j] = nitro.id; //converts the tile into nitro
                                            }
                                            else if (grid[i][jm1] == gasoline.id) {
                                                grid[i][j] = gasoline.id; //converts the tile into gasoline
                                            }
                                            else if (grid[i][jm1] == oil.id) {
                                                grid[i][j] = oil.id;
                                            }
                                            else if (grid[i][jm1] == radon.id) {
                                                grid[i][j] = radon.id; //converts the tile into radon
                                            }
                                            else if (grid[i][jm1] == vinegar.id) {
                                                grid[i][j] = vinegar.id; //converts the tile into vinegar
                                            }
                                            else {
                                                grid[i][j] = empty.id;
                                            }
                                            grid[i][jm1] = propane.id;
                                        }
                                    }
                                    else {
                                        //move left or right if it can't move up
                                        if (r3 == 1) {
                                            if (i < gsm1) {
                                                if (grid[ip1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                    grid[ip1][j] = propane.id;
                                                }
                                            }
                                        }
                                        else if (r3 == 2) {
                                            if (i > 0) {
                                                if (grid[im1][j] == empty.id) {
                                                    grid[i][j] = empty.id;
                                                    grid[im1][j] = propane.id;
                                                }
                                            }
                                        }
                                    }
                                }
                                //if 0 on y axis, move left or right
                                else {
                                    //move left or right
                                    if (r3 == 1) {
                                        if (i < gsm1) {
                                            if (grid[ip1][j] == empty.id) {
                                                grid[i][j] = empty.id;
                                                grid[ip1][j] = propane.id;
                                            }
                                        }
                                    }
                                    else if (r3 == 2) {
                                        if (i > 0) {
                                            if (grid[im1][j] == empty.id) {
                                                grid[i][j] = empty.id;
                                                grid[im1][j] = propane.id;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else { //igniting tile
                        // ignite neighbouring fuse, oil, plant, propane, nitro and gasoline
                        if (j > 0 && grid[i][jm1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[i][jm1] = fuse2.id;
                            }
                        }
                        if (j < gsm1 && grid[i][jp1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[i][jp1] = fuse2.id;
                            }
                        }
                        if (i > 0 && grid[im1][j] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[im1][j] = fuse2.id;
                            }
                        }
                        if (i < gsm1 && grid[ip1][j] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[ip1][j] = fuse2.id;
                            }
                        }
                        if (i > 0 && j > 0 && grid[im1][jm1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[im1][jm1] = fuse2.id;
                            }
                        }
                        if (i < gsm1 && j > 0 && grid[ip1][jm1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[ip1][jm1] = fuse2.id;
                            }
                        }
                        if (i > 0 && j < gsm1 && grid[im1][jp1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[im1][jp1] = fuse2.id;
                            }
                        }
                        if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == fuse.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                grid[ip1][jp1] = fuse2.id;
                            }
                        }
                        if (j > 0 && grid[i][jm1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[i][jm1] = oil2.id;
                            }
                        }
                        if (j < gsm1 && grid[i][jp1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[i][jp1] = oil2.id;
                            }
                        }
                        if (i > 0 && grid[im1][j] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][j] = oil2.id;
                            }
                        }
                        if (i < gsm1 && grid[ip1][j] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][j] = oil2.id;
                            }
                        }
                        if (i > 0 && j > 0 && grid[im1][jm1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][jm1] = oil2.id;
                            }
                        }
                        if (i < gsm1 && j > 0 && grid[ip1][jm1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][jm1] = oil2.id;
                            }
                        }
                        if (i > 0 && j < gsm1 && grid[im1][jp1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][jp1] = oil2.id;
                            }
                        }
                        if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == oil.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][jp1] = oil2.id;
                            }
                        }
                        int r = (int)(Math.random() * 2 + 1);
                        if (j > 0 && grid[i][jm1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[i][jm1] = plant2.id;
                                }
                            }
                        }
                        if (j < gsm1 && grid[i][jp1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[i][jp1] = plant2.id;
                                }
                            }
                        }
                        if (i > 0 && grid[im1][j] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[im1][j] = plant2.id;
                                }
                            }
                        }
                        if (i < gsm1 && grid[ip1][j] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[ip1][j] = plant2.id;
                                }
                            }
                        }
                        if (i > 0 && j > 0 && grid[im1][jm1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[im1][jm1] = plant2.id;
                                }
                            }
                        }
                        if (i < gsm1 && j > 0 && grid[ip1][jm1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[ip1][jm1] = plant2.id;
                                }
                            }
                        }
                        if (i > 0 && j < gsm1 && grid[im1][jp1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[im1][jp1] = plant2.id;
                                }
                            }
                        }
                        if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == plant.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id || grid[i][j] == lava.id) {
                                if (r == 1) {
                                    grid[ip1][jp1] = plant2.id;
                                }
                            }
                        }
                        if (j > 0 && grid[i][jm1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                //ignites the propane around the neighbouring propane tile
                                drawCircle(propane2.id, i, jm1, 5);
                            }
                        }
                        if (j < gsm1 && grid[i][jp1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                //ignites the propane around the neighbouring propane tile
                                drawCircle(propane2.id, i, jp1, 5);
                            }
                        }
                        if (i > 0 && grid[im1][j] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                //ignites the propane around the neighbouring propane tile
                                drawCircle(propane2.id, im1, j, 5);
                            }
                        }
                        if (i < gsm1 && grid[ip1][j] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                //ignites the propane around the neighbouring propane tile
                                drawCircle(propane2.id, ip1, j, 5);
                            }
                        }
                        if (i > 0 && j > 0 && grid[im1][jm1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][jm1] = propane2.id;
                            }
                        }
                        if (i < gsm1 && j > 0 && grid[ip1][jm1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][jm1] = propane2.id;
                            }
                        }
                        if (i > 0 && j < gsm1 && grid[im1][jp1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[im1][jp1] = propane2.id;
                            }
                        }
                        if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == propane.id) {
                            if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == lava.id || grid[i][j] == energizedcoil.id) {
                                grid[ip1][jp1] = propane2.id;
                            }
                        }
                        if (i > 10 && i < gs - 11 && j > 10 && j < gs - 11) {
                            //set when a side-by-side nitro tile is ignited, used for big bomb
                            boolean detonated = false;
                            //ignites nitro
                            if (j > 0 && grid[i][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                    drawRect(nitro2.id, i, jm1, 20, 20);
                                    detonated = true;
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                    drawRect(nitro2.id, i, jp1, 20, 20);
                                    detonated = true;
                                }
                            }
                            if (i > 0 && grid[im1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                    drawCircle(nitro2.id, im1, j, 4);
                                    detonated = true;
                                }
                            }
                            if (i < gsm1 && grid[ip1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id || grid[i][j] == chargedmetal.id || grid[i][j] == lava.id) {
                                    drawCircle(nitro2.id, ip1, j, 4);
                                    detonated = true;
                                }
                            }
                            if (i > 0 && j > 0 && grid[im1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, im1, jm1, 20, 20);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, ip1, jm1, 20, 20);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, im1, jp1, 20, 20);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, ip1, jp1, 20, 20);
                                }
                            }
                            //big bomb
                            if (i > 14 && i < gs - 15 && detonated) {
                                //immediate effect
                                drawRoundRect(gasoline.id, i, j, 28, 20);
                                drawCircle(nitro2.id, i + 14, j, 5);
                                drawCircle(nitro2.id, i - 14, j, 5);
                            }
                        }
                        else if (i > 6 && i < gs - 7 && j > 6 && j < gs - 7) {
                            //ignites nitro
                            if (j > 0 && grid[i][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(nitro2.id, i, jm1, 12, 12);
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(nitro2.id, i, jp1, 12, 12);
                                }
                            }
                            if (i > 0 && grid[im1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, im1, j, 5);
                                }
                            }
                            if (i < gsm1 && grid[ip1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, ip1, j, 5);
                                }
                            }
                            if (i > 0 && j > 0 && grid[im1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, im1, jm1, 12, 12);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, ip1, jm1, 12, 12);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, im1, jp1, 12, 12);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawRect(nitro2.id, ip1, jp1, 12, 12);
                                }
                            }
                        }
                        else {
                            //ignites nitro
                            if (j > 0 && grid[i][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, i, jm1, 5);
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, i, jp1, 5);
                                }
                            }
                            if (i > 0 && grid[im1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, im1, j, 5);
                                }
                            }
                            if (i < gsm1 && grid[ip1][j] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(nitro2.id, ip1, j, 5);
                                }
                            }
                            if (i > 0 && j > 0 && grid[im1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawCircle(nitro2.id, im1, jm1, 4);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawCircle(nitro2.id, ip1, jm1, 4);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawCircle(nitro2.id, im1, jp1, 4);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == nitro.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id) {
                                    drawCircle(nitro2.id, ip1, jp1, 4);
                                }
                            }
                        }
                        if (i > 2 && i < gs - 3 && j > 10 && j < gsm1) {
                            //r2 picks how gasoline beside the tile reacts
                            int r2 = (int)(Math.random() * 2 + 1);
                            if (j > 0 && grid[i][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, i, j - 6, 4, 10);
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, i, j - 4, 4, 10);
                                }
                            }
                            if (r2 == 1) {
                                if (i > 0 && grid[im1][j] == gasoline.id) {
                                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                        drawCircle(gasoline.id, im1, j, 4);
                                    }
                                }
                                if (i < gsm1 && grid[ip1][j] == gasoline.id) {
                                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                        drawCircle(gasoline.id, ip1, j, 4);
                                    }
                                }
                                if (i < gsm1 && grid[i][jp1] == gasoline.id) {
                                    drawCircle(fire.id, i, jp1, 2);
                                }
                            }
                            else {
                                if (i > 0 && grid[im1][j] == gasoline.id) {
                                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                        drawCircle(gasoline2.id, im1, j, 4);
                                    }
                                }
                                if (i < gsm1 && grid[ip1][j] == gasoline.id) {
                                    if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                        drawCircle(gasoline2.id, ip1, j, 4);
                                    }
                                }
                            }
                            if (i > 0 && j > 0 && grid[im1][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, im1, j - 6, 4, 10);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, ip1, j - 6, 4, 10);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, im1, j - 4, 4, 10);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawRect(gasoline2.id, ip1, j - 4, 4, 10);
                                }
                            }
                        }
                        else {
                            if (j > 0 && grid[i][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, i, jm1, 4);
                                }
                            }
                            if (j < gsm1 && grid[i][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, i, jp1, 4);
                                }
                            }
                            if (i > 0 && grid[im1][j] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, im1, j, 4);
                                }
                            }
                            if (i < gsm1 && grid[ip1][j] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == electricity.id || grid[i][j] == chargedmetal.id || grid[i][j] == chargedwater.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, ip1, j, 4);
                                }
                            }
                            if (i > 0 && j > 0 && grid[im1][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, im1, jm1, 4);
                                }
                            }
                            if (i < gsm1 && j > 0 && grid[ip1][jm1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, ip1, jm1, 4);
                                }
                            }
                            if (i > 0 && j < gsm1 && grid[im1][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, im1, jp1, 4);
                                }
                            }
                            if (i < gsm1 && j < gsm1 && grid[ip1][jp1] == gasoline.id) {
                                if (grid[i][j] == fire.id || grid[i][j] == fire2.id || grid[i][j] == fire3.id || grid[i][j] == fire4.id || grid[i][j] == energizedcoil.id) {
                                    drawCircle(gasoline2.id, ip1, jp1, 4);
                                }
                            }
                        }
                        if (grid[i][j] == fire.id) {
                            if (j > 0) {
                                if (grid[i][jm1] != fire2.id) {
                                    grid[i][j] = empty.id;
                                }
                            }
                        }
                    }
                }
                else {
                    grid[i][optimization_index]++;
                }
            }
        }
	}

}
