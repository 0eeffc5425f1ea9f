package com.rendanix.reactionlabfree;

import android.graphics.Color;
import android.graphics.Paint;
import com.rendanix.framework.Graphics;
import com.rendanix.framework.Screen;

public class MainScreen extends Screen {

	int w=0,w2=0;//w=width of screen w2=half width
	int n2count=0,pcount=0,lcount=0,firecount=0,bakingcount=0;//counters reset at the start of rules()
	int gs=54;//gs=grid count
	int grid[][];//element id of each grid square
	int pgs;//height-top bar
	int gsm1;
	int splash_text_size;
	
	Achievement achievement_lightbulb,achievement_boom,achievement_plant,achievement_potassium,achievement_ice,achievement_plastic,achievement_conductivity,achievement_plague,achievement_lava,achievement_uranium,achievement_evaporation,achievement_boom2,achievement_uranium2,achievement_fuse,achievement_plant2,achievement_water,achievement_bigboom,achievement_inferno,achievement_mud,achievement_acid2,achievement_ice2,achievement_pickle,achievement_acid3,achievement_boil,achievement_turbine,achievement_frost,achievement_thawed;
	

	Splash[] splash_list;
	Splash lasts;
	
	Element empty,water,metal,rock,fire,fire2,fire3,fire4,steam,oil,electricity,acid,lava,plant,blackhole,glass,ice,neon,propane,nitro,potassium,uranium,generator,gasoline,chargedmetal,plastic,voltpump,energizedpump,snow,smoke,chargedwater,fuse2,oil2,propane2,gasoline2,plant2,nitro2,glass2,plague,plague2,plague3,plague4,hydrogen,hydrogen2,aerolucent,aqualucent,dirt,mud,radon,vinegar,bakingsoda,plant3,energizedcoil,turbine,turbine2,plant4;
	
	public void drawSplashes(Graphics g)
	{
		
			for(int i=0;i<splash_list.length;i++)
			{
				if((splash_list[i].timer>0)&&(splash_list[i].timer<45)&&((lasts==null)||(lasts==splash_list[i])))
				{
					splash_list[i].timer++;
					lasts=splash_list[i];
					
					if(splash_list[i].timer==45)
					{
						lasts=null;
					}
					if(splash_list[i].timer<5)
					{
						g.drawRect(0, 0, w+4,pgs+2, Color.argb(splash_list[i].timer*9,0,0,0));
					}
					else if(splash_list[i].timer>40)
					{
						int shade=(splash_list[i].timer-40)*9;
						g.drawRect(0, 0, w+4,pgs+2, Color.argb(45-shade,0,0,0));
					}
					else
					{
						g.drawRect(0, 0, w+4,pgs+2, Color.argb(45,0,0,0));
					}
			        Paint paint = new Paint();
			        paint.setAntiAlias(true);
			        paint.setTextSize(splash_text_size);
			        paint.setAntiAlias(true);
					paint.setTextAlign(Paint.Align.CENTER);
					if(splash_list[i].timer<15)
					{
						paint.setColor(Color.argb(splash_list[i].timer*16,255,255,255));
						g.drawString(splash_list[i].text,w2,pgs/2, paint);
					}
					else if(splash_list[i].timer>30)
					{
						int shade=(splash_list[i].timer-30)*16;
						paint.setColor(Color.argb(240-shade,255,255,255));
						g.drawString(splash_list[i].text, w2, pgs/2, paint);
					}
					else
					{
						paint.setColor(Color.argb(240,255,255,255));
						g.drawString(splash_list[i].text, w2, pgs/2, paint);
					}
					break;
				}
				else
				{
					if(splash_list[i].timer>=45)
					{
						splash_list[i].timer=0;
					}
				}
			}
	}
	

	public void rules()
	{
		///movement

		n2count=0;
		firecount=0;
		bakingcount=0;
		pcount=0;
		lcount=0;
		for(int i=gsm1;i>=0;i--)
		{
			for(int j=gsm1;j>=0;j--) //for each grid square in the grid
			{
				int jm1,ip1,im1,jp1;

				if(grid[i][j]!=empty.id)//if the square is not empty
				{
					
					//movement rules
					im1=i-1; //temp i=i-1
					ip1=i+1;
					jm1=j-1;
					jp1=j+1;

					///flammable objects
					if (grid[i][j]==fuse2.id)
					{
						grid[i][j]=fire.id;
						
						if(achievement_fuse.timer==0)
						{
							achievement_fuse.timer=1;
						}
					}
					else
					{
						if(grid[i][j]==oil2.id) //oil
						{
							grid[i][j]=fire.id;
						}
						else
						{
							if (grid[i][j]==propane2.id) //propane
							{
								grid[i][j]=fire.id;
							}
							else
							{
								if (grid[i][j]==gasoline2.id) //gasoline
								{
									grid[i][j]=fire.id;
								}
								else
								{
									if (grid[i][j]==plant2.id) //plant
									{
										grid[i][j]=fire.id;
										
										if(achievement_plant2.timer==0)
										{
											achievement_plant2.timer=1;
										}
									}
									else
									{
										if(grid[i][j]==nitro2.id)//nitro
										{
											int r50=(int)(Math.random()*2+1);
											if (r50==1)
											{
												grid[i][j]=nitro2.id;
											}
											else
											{
												grid[i][j]=fire.id;
												n2count=n2count+1;
												
												if(achievement_boom.timer==0)
												{
													achievement_boom.timer=1;
												}
											}
										}
										else
										{
											if(grid[i][j]==hydrogen2.id)
											{
												drawCircle(fire2.id,i,j,3);
												
												if(achievement_boom2.timer==0)
												{
													achievement_boom2.timer=1;
												}
											}
											else if((grid[i][j]!=metal.id)&&(grid[i][j]!=chargedmetal.id))
											{
												if (grid[i][j]==nitro.id)
												{
													aqualucent(nitro.id, i, j);
													
													if(grid[i][j]==nitro.id)
													{
														int r=(int)(Math.random() *2+1);
														if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==gasoline.id)))
														{
															if(grid[i][jp1]==empty.id)
															{
																grid[i][j]=empty.id;
															}
															
															else if(grid[i][jp1]==gasoline.id)
															{
																grid[i][j]=gasoline.id;
															}
															grid[i][jp1]=nitro.id;
														}
														else if(r==1)
														{
															if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==gasoline.id)))
															{
																if(grid[ip1][j]==empty.id)
																{
																	grid[i][j]=empty.id;
																}
																else if(grid[ip1][j]==gasoline.id)
																{
																	grid[i][j]=gasoline.id;
																}
																grid[ip1][j]=nitro.id;
															}
														}
														else if(r==2)
														{
															if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==gasoline.id)))  //  if left is empty
															{
																if(grid[im1][j]==empty.id)
																{
																	grid[i][j]=empty.id;
																}
																else if(grid[im1][j]==gasoline.id)
																{
																	grid[i][j]=gasoline.id;
																}
																grid[im1][j]=nitro.id;
															}
														}
													}
												}
												else if(grid[i][j]==potassium.id)
												{
													//reactions
													if((touching(potassium.id,water.id,i,j))||(touching(potassium.id,chargedwater.id,i,j))||(verynear(potassium.id,acid.id,i,j)))
													{
														drawCircle(propane2.id,i,jm1,4);
														
														if(achievement_potassium.timer==0)
														{
															achievement_potassium.timer=1;
														}
													}
													else if((touching(potassium.id,fire.id,i,j))||(touching(potassium.id,fire2.id,i,j)))
													{
														int prob=(int)(Math.random() *2+1);
														if (prob==1)
														{
															grid[i][j]=fire3.id;
														}
													}
													
													//movement (no pressure)
													
													if(grid[i][j]==potassium.id)
													{
														if(grid[i][j]==potassium.id)
														{
															int r=(int)(Math.random() *150+1);
															
															if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
															{
																if(grid[i][jp1]==empty.id)
																{
																	grid[i][j]=empty.id;
																}
																else if(grid[i][jp1]==nitro.id)
																{
																	grid[i][j]=nitro.id;
																}
																else if(grid[i][jp1]==gasoline.id)
																{
																	grid[i][j]=gasoline.id;
																}
																else if(grid[i][jp1]==oil.id)
																{
																	grid[i][j]=oil.id;
																}
																else if(grid[i][jp1]==water.id)
																{
																	grid[i][j]=water.id;
																}
																grid[i][jp1]=potassium.id;
															}
															else if(r==1) //if prob
															{
																if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if right is empty
																{
																	if(grid[ip1][j]==empty.id)
																	{
																		grid[i][j]=empty.id;
																	}
																	else if (grid[ip1][j]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if (grid[ip1][j]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[ip1][j]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[ip1][j]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	grid[ip1][j]=potassium.id;
																}
															}
															else if(r==2)
															{
																
																if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if left is empty
																{
																	if(grid[im1][j]==empty.id)
																	{
																		grid[i][j]=empty.id;
																	}
																	else if(grid[im1][j]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if(grid[im1][j]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[im1][j]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[im1][j]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	grid[im1][j]=potassium.id;
																}
															}
															else
															{
																if ((grid[i][j]==potassium.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below potassium and is a liquid or empty
																{
																	if (grid[i][jp1]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	else if(grid[i][jp1]==steam.id)
																	{
																		grid[i][j]=steam.id;
																	}
																	else if(grid[i][jp1]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if (grid[i][jp1]==lava.id)
																	{
																		grid[i][j]=lava.id;
																	}
																	else if(grid[i][jp1]==neon.id)
																	{
																		grid[i][j]=neon.id;
																	}
																	else if(grid[i][jp1]==propane.id)
																	{
																		grid[i][j]=propane.id;
																	}
																	else if(grid[i][jp1]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[i][jp1]==potassium.id)
																	{
																		grid[i][j]=potassium.id;
																	}
																	else if(grid[i][jp1]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[i][jp1]==smoke.id)
																	{
																		grid[i][j]=smoke.id;
																	}
																	else if(grid[i][jp1]==hydrogen.id)
																	{
																		grid[i][j]=hydrogen.id;
																	}
																	else if(grid[i][jp1]==radon.id)
																	{
																		grid[i][j]=radon.id;
																	}
																	else if(grid[i][jp1]==vinegar.id)
																	{
																		grid[i][j]=vinegar.id;
																	}
																	else
																	{
																		grid[i][j]=empty.id;
																	}
																	grid[i][jp1]=potassium.id;
																}
															}
														}
													}
												}
												else if(grid[i][j]==uranium.id)
												{
													if((touching(uranium.id,fire.id,i,j))||(touching(uranium.id,fire2.id,i,j))||(touching(uranium.id,fire3.id,i,j))||(touching(uranium.id,fire4.id,i,j))||(touching(uranium.id,electricity.id,i,j))||(touching(uranium.id,chargedmetal.id,i,j)))
													{
														drawRect(fire.id,i,j,10,10);
														drawCircle(fire.id,i,j,4);
														drawCircle(lava.id,i,j,3);
														
														if(achievement_uranium2.timer==0)
														{
															achievement_uranium2.timer=1;
														}
													}
													
													int r2=(int)(Math.random()*10000+1);
													if (r2==1)
													{
														grid[i][j]=radon.id;
														
														if(achievement_uranium.timer==0)
														{
															achievement_uranium.timer=1;
														}
													}
													
													//movement (no pressure)
													
													if(grid[i][j]==uranium.id)
													{
														if(grid[i][j]==uranium.id)
														{
															int r=(int)(Math.random() *150+1);
															
															if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
															{
																if(grid[i][jp1]==empty.id)
																{
																	grid[i][j]=empty.id;
																}
																else if(grid[i][jp1]==nitro.id)
																{
																	grid[i][j]=nitro.id;
																}
																else if(grid[i][jp1]==gasoline.id)
																{
																	grid[i][j]=gasoline.id;
																}
																else if(grid[i][jp1]==oil.id)
																{
																	grid[i][j]=oil.id;
																}
																else if(grid[i][jp1]==water.id)
																{
																	grid[i][j]=water.id;
																}
																grid[i][jp1]=uranium.id;
															}
															else if(r==1) //if prob
															{
																if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if right is empty
																{
																	if(grid[ip1][j]==empty.id)
																	{
																		grid[i][j]=empty.id;
																	}
																	else if (grid[ip1][j]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if (grid[ip1][j]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[ip1][j]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[ip1][j]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	grid[ip1][j]=uranium.id;
																}
															}
															else if(r==2)
															{
																
																if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if left is empty
																{
																	if(grid[im1][j]==empty.id)
																	{
																		grid[i][j]=empty.id;
																	}
																	else if(grid[im1][j]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if(grid[im1][j]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[im1][j]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[im1][j]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	grid[im1][j]=uranium.id;
																}
															}
															else
															{
																if ((grid[i][j]==uranium.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below uranium and is a liquid or empty
																{
																	if (grid[i][jp1]==water.id)
																	{
																		grid[i][j]=water.id;
																	}
																	else if(grid[i][jp1]==steam.id)
																	{
																		grid[i][j]=steam.id;
																	}
																	else if(grid[i][jp1]==oil.id)
																	{
																		grid[i][j]=oil.id;
																	}
																	else if (grid[i][jp1]==lava.id)
																	{
																		grid[i][j]=lava.id;
																	}
																	else if(grid[i][jp1]==neon.id)
																	{
																		grid[i][j]=neon.id;
																	}
																	else if(grid[i][jp1]==propane.id)
																	{
																		grid[i][j]=propane.id;
																	}
																	else if(grid[i][jp1]==nitro.id)
																	{
																		grid[i][j]=nitro.id;
																	}
																	else if(grid[i][jp1]==potassium.id)
																	{
																		grid[i][j]=potassium.id;
																	}
																	else if(grid[i][jp1]==gasoline.id)
																	{
																		grid[i][j]=gasoline.id;
																	}
																	else if(grid[i][jp1]==smoke.id)
																	{
																		grid[i][j]=smoke.id;
																	}
																	else if(grid[i][jp1]==hydrogen.id)
																	{
																		grid[i][j]=hydrogen.id;
																	}
																	else if(grid[i][jp1]==radon.id)
																	{
																		grid[i][j]=radon.id;
																	}
																	else if(grid[i][jp1]==vinegar.id)
																	{
																		grid[i][j]=vinegar.id;
																	}
																	else
																	{
																		grid[i][j]=empty.id;
																	}
																	grid[i][jp1]=uranium.id;
																}
															}
														}
													}
												}
											}
											else
											{
												if((grid[i][j]==chargedmetal.id)&&(achievement_conductivity.timer==0))
												{
													achievement_conductivity.timer=1;
												}
												
												//metal next to lava melts together with the metal below it
												if(((touchingDirect(metal.id,lava.id,i,j))||(touchingDirect(chargedmetal.id,lava.id,i,j)))&&((int)(Math.random() *200+1))==1&&(j<gsm1)&&((grid[i][jp1]==metal.id)||(grid[i][jp1]==chargedmetal.id)))
												{
													grid[i][j]=lava.id;
													grid[i][jp1]=lava.id;
												}
											}
										}
									}											
								}
							}
						}
					}

					
					///ENTITES BEHAVIORS
					
					if(grid[i][j]==metal.id)
					{
						int r8 =(int)(Math.random() *9+1);
						if(r8<3&&touching(metal.id,generator.id,i,j))//find charger
						{
							grid[i][j]=chargedmetal.id;
						}
						
						
					}
					else if(grid[i][j]==glass.id)
					{
						if(near(glass.id,chargedmetal.id,i,j))
						{
							grid[i][j]=glass2.id;
						}
					}
					else if(grid[i][j]==glass2.id)
					{
						if(achievement_lightbulb.timer==0)
						{
							achievement_lightbulb.timer=1;
						}
						
						if(!near(glass2.id,chargedmetal.id,i,j))
						{
							grid[i][j]=glass.id;
						}
					}
					else if (grid[i][j]==gasoline.id)
					{
						aqualucent(gasoline.id, i, j);
						
						if(grid[i][j]==gasoline.id)
						{
							int r3=(int)(Math.random() *4+1);
							
							if((j<gsm1)&&(grid[i][jp1]==empty.id))
							{
								grid[i][j]=empty.id;
								grid[i][jp1]=gasoline.id;
							}
							else if(r3==1)
							{
								if((i<gs-1)&&(grid[ip1][j]==empty.id))
								{
									if(grid[i+1][j]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i+1][j]=gasoline.id;
									}
								}
							}
							else if(r3==2)
							{
								if((i>0)&&(grid[im1][j]==empty.id))
								{
									if(grid[i-1][j]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i-1][j]=gasoline.id;
									}
								}
							}
							else if(r3==3)
							{
								if((i<gs-2)&&(grid[ip1][j]==empty.id))
								{
									if(grid[i+2][j]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i+2][j]=gasoline.id;
									}
								}
							}
							else if(r3==4)
							{
								if((i>1)&&(grid[im1][j]==empty.id))
								{
									if(grid[i-2][j]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i-2][j]=gasoline.id;
									}
								}
							}
						}
					}
					else if (grid[i][j]==oil.id)
					{
						aqualucent(oil.id, i, j);
						if(grid[i][j]==oil.id)
						{
							int r=(int)(Math.random() *4+1);
							if((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if (grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								grid[i][jp1]=oil.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==water.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)))//  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[ip1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[ip1][j]=oil.id;
								}
							}
							else if(r==2)
							{
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==water.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)))//  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[im1][j]=oil.id;
								}
							}
							else if(r==3)
							{
								if((i<gs-2)&&((grid[i+1][j]==empty.id)||(grid[i+1][j]==water.id)||(grid[i+1][j]==nitro.id)||(grid[i+1][j]==gasoline.id)))//  if right is empty
								{
									if(grid[i+1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i+1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if (grid[i+1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i+1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[i+1][j]=oil.id;
								}
							}
							else if(r==4)
							{
								if((i>1)&&((grid[i-2][j]==empty.id)||(grid[i-2][j]==water.id)||(grid[i-2][j]==nitro.id)||(grid[i-2][j]==gasoline.id)))  //if left is empty
								{
									if(grid[i-2][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i-2][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i-2][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i-2][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[i-2][j]=oil.id;
								}
							}
						}
					}
					
					if((grid[i][j]==electricity.id)||(grid[i][j]==chargedmetal.id)||(grid[i][j]==generator.id)||(grid[i][j]==energizedpump.id)||(grid[i][j]==chargedwater.id)||(grid[i][j]==energizedcoil.id)||(grid[i][j]==turbine2.id)) //if conductive is present
					{
						boolean charged=false;
						int countdown=0;
						while(!charged&&countdown<4)//find charger
						{
							
							countdown++;
							int r8 =(int)(Math.random() *9+1);
							
							if(r8==1||r8==5||r8==9)
							{
								if((j>0)&&(grid[i][jm1]==metal.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id||grid[i][j]==turbine2.id))
								{
									charged=true;
									grid[i][jm1]=chargedmetal.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][j]==turbine2.id)
									{
										
										if(achievement_turbine.timer==0)
										{
											achievement_turbine.timer=1;
										}
										
										grid[i][j]=turbine.id;
									}
									else
									{
										grid[i][j]=metal.id;
									}
								}
							}
							else if(r8==2)
							{
								if((j<gsm1)&&(grid[i][jp1]==metal.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id||grid[i][j]==turbine2.id))
								{
									charged=true;
									grid[i][jp1]=chargedmetal.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][j]==turbine2.id)
									{
										
										if(achievement_turbine.timer==0)
										{
											achievement_turbine.timer=1;
										}
										
										grid[i][j]=turbine.id;
									}
									else
									{
										grid[i][j]=metal.id;
									}
								}
							}
							else if(r8==3||r8==6||r8==8)
							{
								if((i>0)&&(grid[im1][j]==metal.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id||grid[i][j]==turbine2.id))
								{
									charged=true;
									grid[im1][j]=chargedmetal.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][j]==turbine2.id)
									{
										
										if(achievement_turbine.timer==0)
										{
											achievement_turbine.timer=1;
										}
										
										grid[i][j]=turbine.id;
									}
									else
									{
										grid[i][j]=metal.id;
									}
								}
							}
							else if(r8==4||r8==7)
							{
								if((i<gsm1)&&(grid[ip1][j]==metal.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id||grid[i][j]==turbine2.id))
								{
									charged=true;
									grid[i+1][j]=chargedmetal.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][j]==turbine2.id)
									{
										
										if(achievement_turbine.timer==0)
										{
											achievement_turbine.timer=1;
										}
										
										grid[i][j]=turbine.id;
									}
									else
									{
										grid[i][j]=metal.id;
									}
								}
							}
						} //find charger 2
						countdown=0;
						charged=false;
						while(!charged&&countdown<4)
						{
							countdown++;
							int r8 =(int)(Math.random() *9+1);
							if(r8==1||r8==5||r8==9)
							{
								if((j>0)&&(grid[i][jm1]==voltpump.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==energizedpump.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id))
								{
									charged=true;
									grid[i][jm1]=energizedpump.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else
									{
										grid[i][j]=voltpump.id;
									}
								}
							}
							else if(r8==2)
							{
								if((j<gsm1)&&(grid[i][jp1]==voltpump.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==energizedpump.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id))
								{
									charged=true;
									grid[i][jp1]=energizedpump.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else
									{
										grid[i][j]=voltpump.id;
									}
								}
							}
							else if(r8==3||r8==6||r8==8)
							{
								if((i>0)&&(grid[im1][j]==voltpump.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==energizedpump.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id))
								{
									charged=true;
									grid[im1][j]=energizedpump.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else
									{
										grid[i][j]=voltpump.id;
									}
								}
							}
							else if(r8==4||r8==7)
							{
								if((i<gsm1)&&(grid[ip1][j]==voltpump.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==energizedpump.id||grid[i][j]==chargedmetal.id||grid[i][j]==chargedwater.id))
								{
									charged=true;
									grid[i+1][j]=energizedpump.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else if(grid[i][j]==chargedwater.id)
									{
										grid[i][j]=water.id;
									}
									else
									{
										grid[i][j]=voltpump.id;
									}
								}
							}
						}//find charger 3 chargedwater
						countdown=0;
						charged=false;
						while(!charged&&countdown<4)
						{
							countdown++;
							int r8 =(int)(Math.random() *9+1);
							if(r8==1||r8==5||r8==9)
							{
								if((j>0)&&(grid[i][jm1]==water.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedwater.id||grid[i][j]==chargedmetal.id))
								{
									charged=true;
									grid[i][jm1]=chargedwater.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else
									{
										grid[i][j]=water.id;
									}
								}
							}
							else if(r8==2)
							{
								if((j<gsm1)&&(grid[i][jp1]==water.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedwater.id||grid[i][j]==chargedmetal.id))
								{
									charged=true;
									grid[i][jp1]=chargedwater.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else
									{
										grid[i][j]=water.id;
									}
								}
							}
							else if(r8==3||r8==6||r8==8)
							{
								if((i>0)&&(grid[im1][j]==water.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedwater.id||grid[i][j]==chargedmetal.id))
								{
									charged=true;
									grid[im1][j]=chargedwater.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else
									{
										grid[i][j]=water.id;
									}
								}
							}
							else if(r8==4||r8==7)
							{
								if((i<gsm1)&&(grid[ip1][j]==water.id)&&(grid[i][j]==electricity.id||grid[i][j]==generator.id||grid[i][j]==chargedwater.id||grid[i][j]==chargedmetal.id))
								{
									charged=true;
									grid[i+1][j]=chargedwater.id;
									//erase charge
									if(grid[i][j]==electricity.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][j]==generator.id)
									{
										grid[i][j]=generator.id; //so infinite
									}
									else if(grid[i][j]==chargedmetal.id)
									{
										grid[i][j]=chargedmetal.id;
									}
									else
									{
										grid[i][j]=water.id;
									}
								}
							}
						}
						//secondary function chargedwater removal
						if(grid[i][j]==chargedwater.id)
						{
							if(achievement_conductivity.timer==0)
							{
								achievement_conductivity.timer=1;
							}
							
							int r;
							r=(int)(Math.random() *15+1);
							if(r==1)
							{
								grid[i][j]=water.id;
							}
						}
						//erase conductive property secondary function
						if(grid[i][j]==electricity.id)
						{
							
							int r6;
							r6=(int)(Math.random() *6+1);
							if(r6==1)
							{
								grid[i][j]=empty.id;
							}
							else
							{
								if((j<gsm1)&&(j>0)&&(i>0)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==neon.id)))
								{
									if(grid[i][jp1]==empty.id)
									{
										grid[i][j]=empty.id;
										grid[i][jp1]=electricity.id;
									}
									else if(grid[i][jp1]==neon.id)
									{
										grid[i][jp1]=neon.id;
										grid[i][j]=electricity.id;
									}
								}
								else
								{
									
									grid[i][j]=empty.id;
								}
								if((j>0)&&(grid[i][jm1]!=empty.id)&&(grid[i][jm1]!=generator.id))
								{
									grid[i][jm1]=empty.id;
								}
								if(j==gsm1)
								{
									grid[i][j]=empty.id;
								}
							}
						}//erase conductive property secondary function
					}//if conductive
					
					if(grid[i][j]==acid.id) 
					{
						aqualucent(acid.id, i, j);
						
						if(grid[i][j]==acid.id)
						{
							
							if(verynear(acid.id,bakingsoda.id,i,j))
							{
								drawCircle(steam.id,i,j,3);
								if(achievement_acid3.timer==0)
								{
									achievement_acid3.timer=1;
								}
							}
							else
							{
								if((touching(acid.id,plastic.id,i,j))&&(achievement_plastic.timer==0))
								{
									achievement_plastic.timer=1;
								}

								int r18=(int)(Math.random() *2+1);//50% chance that acid will spread left or right
								int r21=(int)(Math.random() *3+1); //decides whether the acid is used up
								
								if ((j>0)&&(grid[i][jm1]!=acid.id)&&(grid[i][jm1]!=plastic.id)&&(grid[i][jm1]!=aerolucent.id)&&(grid[i][jm1]!=aqualucent.id)&&(grid[i][jm1]!=empty.id))
								{
									
									if(achievement_acid2.timer==0)
									{
										achievement_acid2.timer=1;
									}
									
									grid[i][jm1]=empty.id;
									
									if(r21!=3) //erode upward
									{
										grid[i][j]=empty.id;
									}
								}
								
								if ((j<gsm1)&&(grid[i][jp1]!=acid.id)&&(grid[i][jp1]!=plastic.id))
								{
									if(grid[i][jp1]!=empty.id)
									{
										
										if(achievement_acid2.timer==0)
										{
											achievement_acid2.timer=1;
										}
									}
									
									grid[i][j]=empty.id;
									
									if((grid[i][jp1]==empty.id)||(grid[i][jp1]==acid.id)||(grid[i][jp1]==plastic.id)||(r21!=1))
									{
										grid[i][jp1]=acid.id;
									}
								}
								
								else if(r18==1)
								{
									if ((i<gsm1)&&(grid[ip1][j]!=acid.id)&&(grid[ip1][j]!=plastic.id))  //  if right is not acid or plastic
									{
										grid[i][j]=empty.id;
										if((grid[ip1][j]==empty.id)||(grid[ip1][j]==acid.id)||(grid[ip1][j]==plastic.id)||(r21!=1))
										{
											grid[ip1][j]=acid.id;
										}
										grid[ip1][j]=acid.id;
									}
								}
								else if(r18==2)
								{
									if((i>0)&&(grid[im1][j]!=acid.id)&&(grid[im1][j]!=plastic.id))  //  if left is not acid or plastic
									{
										grid[i][j]=empty.id;
										if((grid[im1][j]==empty.id)||(grid[im1][j]==acid.id)||(grid[im1][j]==plastic.id)||(r21!=1))
										{
											grid[im1][j]=acid.id;
										}
										grid[im1][j]=acid.id;
									}
								}
								
							} //if acid is not near bakingsoda
							
						} //acid basic movement
						
					} //acid movement
					else if(grid[i][j]==lava.id)
					{
						aqualucent(lava.id, i, j);
						
						if(grid[i][j]==lava.id)
						{
							int r3=(int)(Math.random() *10+1);
							int r4=(int)(Math.random() *120+1);
							
							if((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)))
							{
								grid[i][j]=empty.id;
								grid[i][jp1]=lava.id;
							}
							else if(r3==1||r3==2)
							{
								if((i<gsm1)&&(grid[ip1][j]==empty.id))
								{
									grid[i][j]=empty.id;
									grid[ip1][j]=lava.id;
								}
							}
							else if(r3==3||r3==4)
							{
								if((i>0)&&(grid[im1][j]==empty.id))
								{
									grid[i][j]=empty.id;
									grid[im1][j]=lava.id;
								}
							}
							else if(r3==10)
							{
								if(r4==1)
								{
									grid[i][j]=fire.id;
								}
							}
							else if(((j>0)&&(grid[i][jm1]==empty.id))||((j<gsm1)&&(grid[i][jp1]==empty.id)))
							{
								//lava sets fire to empty squares above and below it
								if((j>0)&&(grid[i][jm1]==empty.id))
								{
									grid[i][jm1]=fire.id;
								}
								if((j<gsm1)&&(grid[i][jp1]==empty.id))
								{
									grid[i][jp1]=fire.id;
								}
							}
							
							//lava touching water turns to rock
							if((j>0)&&(grid[i][jm1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[i][jm1]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((j<gsm1)&&(grid[i][jp1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[i][jp1]=empty.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i>0)&&(grid[im1][j]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[im1][j]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i<gsm1)&&(grid[ip1][j]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[ip1][j]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i>0)&&(j>0)&&(grid[im1][jm1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[im1][jm1]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i<gsm1)&&(j>0)&&(grid[ip1][jm1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[ip1][jm1]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i>0)&&(j<gsm1)&&(grid[im1][jp1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[im1][jp1]=steam.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
							if((i<gsm1)&&(j<gsm1)&&(grid[ip1][jp1]==water.id)&&(grid[i][j]==lava.id))
							{
								grid[ip1][jp1]=empty.id;
								grid[i][j]=rock.id;
								if(achievement_lava.timer==0)
								{
									achievement_lava.timer=1;
								}
							}
						}
					}//lava movement
					else if(grid[i][j]==plant.id)
					{
						int r27=(int)(Math.random() *18+1);
						if(((!touching(plant.id,plague.id,i,j))&&(!touching(plant.id,plague2.id,i,j))&&(!touching(plant.id,plague3.id,i,j))&&(!touching(plant.id,plague4.id,i,j)))||(r27!=1))
						{
							if((near(plant.id,vinegar.id,i,j))&&(r27<=3))
							{
								grid[i][j]=plant3.id;
								if(achievement_pickle.timer==0)
								{
									achievement_pickle.timer=1;
								}
							}
							else if(((near(plant.id,snow.id,i,j))||(near(plant.id,ice.id,i,j)))&&(r27==1))
							{
								grid[i][j]=plant4.id;
								if(achievement_frost.timer==0)
								{
									achievement_frost.timer=1;
								}
							}
						}
						else
						{
							grid[i][j]=plague.id;
							if(achievement_plague.timer==0)
							{
								achievement_plague.timer=1;
							}
						}
						
						//plant grows into nearby water
						int r6=(int)(Math.random() *60+1);
						if(r6<=3)
						{
							if((j>0)&&(grid[i][jm1]==water.id)&&(grid[i][j]==plant.id))
							{
								grid[i][jm1]=plant.id;
								if(achievement_plant.timer==0)
								{
									achievement_plant.timer=1;
								}
							}
							if((i>0)&&(j>0)&&(grid[im1][jm1]==water.id)&&(grid[i][j]==plant.id))
							{
								grid[im1][jm1]=plant.id;
							}
							if((i<gsm1)&&(j>0)&&(grid[ip1][jm1]==water.id)&&(grid[i][j]==plant.id))
							{
								grid[ip1][jm1]=plant.id;
							}
							if(r6==1)
							{
								if((i<gsm1)&&(grid[ip1][j]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[ip1][j]=plant.id;
									if(achievement_plant.timer==0)
									{
										achievement_plant.timer=1;
									}
								}
								if((i>0)&&(grid[im1][j]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[im1][j]=plant.id;
									if(achievement_plant.timer==0)
									{
										achievement_plant.timer=1;
									}
								}
								if((i>0)&&(j<gsm1)&&(grid[im1][jp1]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[im1][jp1]=plant.id;
								}
								if((i<gsm1)&&(j<gsm1)&&(grid[ip1][jp1]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[ip1][jp1]=plant.id;
								}
								if((j<gsm1)&&(grid[i][jp1]==water.id)&&(grid[i][j]==plant.id))
								{
									grid[i][jp1]=plant.id;
									if(achievement_plant.timer==0)
									{
										achievement_plant.timer=1;
									}
								}
							}
						}
					}//plant
					else if(grid[i][j]==plant3.id)
					{
						int r27=(int)(Math.random() *400+1);
						if((r27==1)&&(!near(plant3.id,vinegar.id,i,j)))
						{
							grid[i][j]=plant.id;
						}
					}
					else if(grid[i][j]==plant4.id)
					{
						int r27=(int)(Math.random() *600+1);
						if((r27==1)&&(!near(plant4.id,ice.id,i,j))&&(!near(plant4.id,snow.id,i,j)))
						{
							grid[i][j]=plant.id;
						}
						
						if((near(plant4.id,fire.id,i,j))||(near(plant4.id,fire2.id,i,j))||(near(plant4.id,fire3.id,i,j))||(near(plant4.id,fire4.id,i,j))||(near(plant4.id,energizedcoil.id,i,j))||(near(plant4.id,lava.id,i,j)))
						{
							if(r27>500)
							{
								grid[i][j]=water.id;
							}
							else if((r27>300)&&(r27<=500))
							{
								grid[i][j]=plant.id;
								if(achievement_thawed.timer==0)
								{
									achievement_thawed.timer=1;
								}
							}
						}
					}
					else if(grid[i][j]==blackhole.id)
					{
						//clear the surrounding squares
						if((j>0)&&(grid[i][jm1]!=empty.id)&&(grid[i][jm1]!=blackhole.id))
						{
							grid[i][jm1]=empty.id;
						}
						if((j<gsm1)&&(grid[i][jp1]!=empty.id)&&(grid[i][jp1]!=blackhole.id))
						{
							grid[i][jp1]=empty.id;
						}
						if((i>0)&&(grid[im1][j]!=empty.id)&&(grid[im1][j]!=blackhole.id))
						{
							grid[im1][j]=empty.id;
						}
						if((i<gsm1)&&(grid[ip1][j]!=empty.id)&&(grid[ip1][j]!=blackhole.id))
						{
							grid[ip1][j]=empty.id;
						}
						if((i>0)&&(j>0)&&(grid[im1][jm1]!=empty.id)&&(grid[im1][jm1]!=blackhole.id))
						{
							grid[im1][jm1]=empty.id;
						}
						if((i<gsm1)&&(j>0)&&(grid[ip1][jm1]!=empty.id)&&(grid[ip1][jm1]!=blackhole.id))
						{
							grid[ip1][jm1]=empty.id;
						}
						if((i>0)&&(j<gsm1)&&(grid[im1][jp1]!=empty.id)&&(grid[im1][jp1]!=blackhole.id))
						{
							grid[im1][jp1]=empty.id;
						}
						if((i<gsm1)&&(j<gsm1)&&(grid[ip1][jp1]!=empty.id)&&(grid[ip1][jp1]!=blackhole.id))
						{
							grid[ip1][jp1]=empty.id;
						}
						
						blackholeMetaGravity(i,j);
						if(i>0)
						{
							blackholeMetaGravity(im1,j);
						}
						if(j>0)
						{
							blackholeMetaGravity(i,jm1);
						}
						if(i<gsm1)
						{
							blackholeMetaGravity(ip1,j);
						}
						if(j<gsm1)
						{
							blackholeMetaGravity(i,jp1);
						}
						if((i>0)&&(j>0))
						{
							blackholeMetaGravity(im1,jm1);
						}
						if((i<gsm1)&&(j>0))
						{
							blackholeMetaGravity(ip1,jm1);
						}
						if((i<gsm1)&&(j<gsm1))
						{
							blackholeMetaGravity(ip1,jp1);
						}
						if((i>0)&&(j<gsm1))
						{
							blackholeMetaGravity(im1,jp1);
						}
					}//blackhole
					else if(grid[i][j]==ice.id)
					{
						//ice freezes nearby water
						int r7=(int)(Math.random() *13+1);
						if(r7==1)
						{
							if((j>0)&&(grid[i][jm1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[i][jm1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((j<gsm1)&&(grid[i][jp1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[i][jp1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i>0)&&(grid[im1][j]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[im1][j]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i<gsm1)&&(grid[ip1][j]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[ip1][j]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i>0)&&(j>0)&&(grid[im1][jm1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[im1][jm1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i<gsm1)&&(j>0)&&(grid[ip1][jm1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[ip1][jm1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i>0)&&(j<gsm1)&&(grid[im1][jp1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[im1][jp1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
							if((i<gsm1)&&(j<gsm1)&&(grid[ip1][jp1]==water.id)&&(grid[i][j]==ice.id))
							{
								grid[ip1][jp1]=ice.id;
								if(achievement_ice2.timer==0)
								{
									achievement_ice2.timer=1;
								}
							}
						}
						
						//ice melts near heat
						if((near(ice.id,fire.id,i,j))||(near(ice.id,fire2.id,i,j))||(near(ice.id,fire3.id,i,j))||(near(ice.id,fire4.id,i,j))||(near(ice.id,lava.id,i,j))||(touching(ice.id,smoke.id,i,j))||(near(ice.id,energizedcoil.id,i,j)))
						{
							grid[i][j]=water.id;
							if(achievement_ice.timer==0)
							{
								achievement_ice.timer=1;
							}
						}
					}//ice
					else if(grid[i][j]==water.id)
					{
						if(achievement_water.timer==0)
						{
							achievement_water.timer=1;
						}
						
						aqualucent(water.id, i, j);
						
						if(grid[i][j]==water.id)
						{
							//evaporation
							if((verynear(water.id,fire.id,i,j))||(verynear(water.id,fire2.id,i,j))||(verynear(water.id,fire3.id,i,j))||(verynear(water.id,fire4.id,i,j))||(near(water.id,energizedcoil.id,i,j)))
							{
								if((near(water.id,energizedcoil.id,i,j))&&(achievement_boil.timer==0))
								{
									achievement_boil.timer=1;
								}
								
								if(((int)(Math.random() *2+1))==1)
								{
									grid[i][j]=steam.id;
								}
								
								if(achievement_evaporation.timer==0)
								{
									achievement_evaporation.timer=1;
								}
							}
							
							if(grid[i][j]==water.id)
							{
								int r=(int)(Math.random() *2+1);
								if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)))
								{
									if(grid[i][jp1]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[i][jp1]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i][jp1]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[i][jp1]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									grid[i][jp1]=water.id;
								}
								else if(r==1) //if prob
								{
									if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)))  //  if right is empty
									{
										if(grid[ip1][j]==empty.id)
										{
											grid[i][j]=empty.id;
										}
										else if (grid[ip1][j]==oil.id)
										{
											grid[i][j]=oil.id;
										}
										else if (grid[ip1][j]==nitro.id)
										{
											grid[i][j]=nitro.id;
										}
										else if(grid[ip1][j]==gasoline.id)
										{
											grid[i][j]=gasoline.id;
										}
										grid[ip1][j]=water.id;
									}
								}
								else if(r==2)
								{
									if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)))  //  if left is empty
									{
										if(grid[im1][j]==empty.id)
										{
											grid[i][j]=empty.id;
										}
										else if(grid[im1][j]==oil.id)
										{
											grid[i][j]=oil.id;
										}
										else if(grid[im1][j]==nitro.id)
										{
											grid[i][j]=nitro.id;
										}
										else if(grid[im1][j]==gasoline.id)
										{
											grid[i][j]=gasoline.id;
										}
										grid[im1][j]=water.id;
									}
								}
							}
						}
					}//water movement
					else if(grid[i][j]==chargedwater.id)
					{
						aqualucent(chargedwater.id, i, j);
						
						if(grid[i][j]==chargedwater.id)
						{
							if(((verynear(chargedwater.id,fire.id,i,j))||(verynear(chargedwater.id,fire2.id,i,j))||(verynear(chargedwater.id,fire3.id,i,j))||(verynear(chargedwater.id,fire4.id,i,j)))&&(((int)(Math.random() *2+1))==1))
							{
								grid[i][j]=steam.id;
							}
							
							int r=(int)(Math.random() *2+1);
							if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if(grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								else if(grid[i][jp1]==oil.id)
								{
									grid[i][j]=oil.id;
								}
								grid[i][jp1]=chargedwater.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)))  //  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if (grid[ip1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[ip1][j]=chargedwater.id;
								}
							}
							else if(r==2)
							{
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)))  //  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									grid[im1][j]=chargedwater.id;
								}
							}
						}
					}//chargedwater movement
					else if((grid[i][j]==dirt.id))
					{
						int r;
						r =(int)(Math.random() *30+1);
						if(r<15&&near(dirt.id,water.id,i,j))
						{
							grid[i][j]=mud.id;
						}
						
						if(grid[i][j]==dirt.id)
						{
							if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if(grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								else if(grid[i][jp1]==oil.id)
								{
									grid[i][j]=oil.id;
								}
								else if(grid[i][jp1]==water.id)
								{
									grid[i][j]=water.id;
								}
								grid[i][jp1]=dirt.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if (grid[ip1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[ip1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[ip1][j]=dirt.id;
								}
							}
							else if(r==2)
							{
								
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[im1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[im1][j]=dirt.id;
								}
							}
							else
							{
								if ((grid[i][j]==dirt.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below dirt and is a liquid or empty
								{
									if (grid[i][jp1]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][jp1]==steam.id)
									{
										grid[i][j]=steam.id;
									}
									else if(grid[i][jp1]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[i][jp1]==lava.id)
									{
										grid[i][j]=lava.id;
									}
									else if(grid[i][jp1]==neon.id)
									{
										grid[i][j]=neon.id;
									}
									else if(grid[i][jp1]==propane.id)
									{
										grid[i][j]=propane.id;
									}
									else if(grid[i][jp1]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i][jp1]==potassium.id)
									{
										grid[i][j]=potassium.id;
									}
									else if(grid[i][jp1]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[i][jp1]==smoke.id)
									{
										grid[i][j]=smoke.id;
									}
									else if(grid[i][jp1]==hydrogen.id)
									{
										grid[i][j]=hydrogen.id;
									}
									else if(grid[i][jp1]==radon.id)
									{
										grid[i][j]=radon.id;
									}
									else if(grid[i][jp1]==vinegar.id)
									{
										grid[i][j]=vinegar.id;
									}
									else
									{
										grid[i][j]=empty.id;
									}
									grid[i][jp1]=dirt.id;
								}
							}
						}
					}//earth movement
					else if(grid[i][j]==mud.id)
					{
						aqualucent(mud.id, i, j);
						
						if(grid[i][j]==mud.id)
						{
							if(achievement_mud.timer==0)
							{
								achievement_mud.timer=1;
							}
							
							int r;
							r =(int)(Math.random() *7+1);
							int r2;
							r2 =(int)(Math.random() *70+1);
							
							if((!near(mud.id,water.id,i,j))&&(r2==1))
							{
								grid[i][j]=dirt.id;
							}
							
							if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if(grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								else if(grid[i][jp1]==oil.id)
								{
									grid[i][j]=oil.id;
								}
								else if(grid[i][jp1]==water.id)
								{
									grid[i][j]=water.id;
								}
								grid[i][jp1]=mud.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[ip1][j]==water.id)))  //  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if (grid[ip1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[ip1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[ip1][j]=mud.id;
								}
							}
							else if(r==2)
							{
								
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[im1][j]==water.id)))  //  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[im1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[im1][j]=mud.id;
								}
							}
							else
							{
								if ((grid[i][j]==mud.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below mud and is a liquid or empty
								{
									if (grid[i][jp1]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][jp1]==steam.id)
									{
										grid[i][j]=steam.id;
									}
									else if(grid[i][jp1]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[i][jp1]==lava.id)
									{
										grid[i][j]=lava.id;
									}
									else if(grid[i][jp1]==neon.id)
									{
										grid[i][j]=neon.id;
									}
									else if(grid[i][jp1]==propane.id)
									{
										grid[i][j]=propane.id;
									}
									else if(grid[i][jp1]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i][jp1]==potassium.id)
									{
										grid[i][j]=potassium.id;
									}
									else if(grid[i][jp1]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[i][jp1]==smoke.id)
									{
										grid[i][j]=smoke.id;
									}
									else if(grid[i][jp1]==hydrogen.id)
									{
										grid[i][j]=hydrogen.id;
									}
									else if(grid[i][jp1]==radon.id)
									{
										grid[i][j]=radon.id;
									}
									else if(grid[i][jp1]==vinegar.id)
									{
										grid[i][j]=vinegar.id;
									}
									else
									{
										grid[i][j]=empty.id;
									}
									grid[i][jp1]=mud.id;
								}
							}
						}
					}//mud movement
					
					else if(grid[i][j]==rock.id) //rock movement
					{
						if(grid[i][j]==rock.id)
						{
							
							int r=(int)(Math.random() *120+1);
							if ((j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==water.id)))
							{
								if(grid[i][jp1]==empty.id)
								{
									grid[i][j]=empty.id;
								}
								else if(grid[i][jp1]==nitro.id)
								{
									grid[i][j]=nitro.id;
								}
								else if(grid[i][jp1]==gasoline.id)
								{
									grid[i][j]=gasoline.id;
								}
								else if(grid[i][jp1]==oil.id)
								{
									grid[i][j]=oil.id;
								}
								else if(grid[i][jp1]==water.id)
								{
									grid[i][j]=water.id;
								}
								grid[i][jp1]=rock.id;
							}
							else if(r==1) //if prob
							{
								if ((i<gsm1)&&((grid[ip1][j]==empty.id)||(grid[ip1][j]==oil.id)||(grid[ip1][j]==nitro.id)||(grid[ip1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if right is empty
								{
									if(grid[ip1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if (grid[ip1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[ip1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[ip1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[ip1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[ip1][j]=rock.id;
								}
							}
							else if(r==2)
							{
								
								if((i>0)&&((grid[im1][j]==empty.id)||(grid[im1][j]==oil.id)||(grid[im1][j]==nitro.id)||(grid[im1][j]==gasoline.id)||(grid[i][jp1]==water.id)))  //  if left is empty
								{
									if(grid[im1][j]==empty.id)
									{
										grid[i][j]=empty.id;
									}
									else if(grid[im1][j]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if(grid[im1][j]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[im1][j]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[im1][j]==water.id)
									{
										grid[i][j]=water.id;
									}
									grid[im1][j]=rock.id;
								}
							}
							else
							{
								if ((grid[i][j]==rock.id)&&(j<gsm1)&&((grid[i][jp1]==empty.id)||(grid[i][jp1]==water.id)||(grid[i][jp1]==steam.id)||(grid[i][jp1]==oil.id)||(grid[i][jp1]==lava.id)||(grid[i][jp1]==neon.id)||(grid[i][jp1]==propane.id)||(grid[i][jp1]==nitro.id)||(grid[i][jp1]==potassium.id)||(grid[i][jp1]==gasoline.id)||(grid[i][jp1]==smoke.id)||(grid[i][jp1]==hydrogen.id)||(grid[i][jp1]==radon.id)||(grid[i][jp1]==vinegar.id)))  //  if floating element is at j below rock and is a liquid or empty
								{
									if (grid[i][jp1]==water.id)
									{
										grid[i][j]=water.id;
									}
									else if(grid[i][jp1]==steam.id)
									{
										grid[i][j]=steam.id;
									}
									else if(grid[i][jp1]==oil.id)
									{
										grid[i][j]=oil.id;
									}
									else if (grid[i][jp1]==lava.id)
									{
										grid[i][j]=lava.id;
									}
									else if(grid[i][jp1]==neon.id)
									{
										grid[i][j]=neon.id;
									}
									else if(grid[i][jp1]==propane.id)
									{
										grid[i][j]=propane.id;
									}
									else if(grid[i][jp1]==nitro.id)
									{
										grid[i][j]=nitro.id;
									}
									else if(grid[i][jp1]==potassium.id)
									{
										grid[i][j]=potassium.id;
									}
									else if(grid[i][jp1]==gasoline.id)
									{
										grid[i][j]=gasoline.id;
									}
									else if(grid[i][jp1]==smoke.id)
									{
										grid[i][j]=smoke.id;
									}
									else if(grid[i][jp1]==hydrogen.id)
									{
										grid[i][j]=hydrogen.id;
									}
									else if(grid[i][jp1]==radon.id)
									{
										grid[i][j]=radon.id;
									}
									else if(grid[i][jp1]==vinegar.id)
									{
										grid[i][j]=vinegar.id;
									}
									else
									{
										grid[i][j]=empty.id;
									}
									grid[i][jp1]=rock.id;
								}
							}
						}
					}//rock movement
				}
					
				
				//else grid square is empty
			} //for j
			
		} //for i
		
		rules2();
		
		
		if(n2count>280&&achievement_bigboom.timer==0)
		{
			achievement_bigboom.timer=1;
		}
		if(firecount>2100&&achievement_inferno.timer==0)
		{
			achievement_inferno.timer=1;
		}
		
	}

	
}
