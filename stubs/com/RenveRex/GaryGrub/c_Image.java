package com.RenveRex.GaryGrub;

import java.awt.image.BufferedImage;

// Stand-in for the engine's image (Monkey X mojo, graphics): its frames and the handle, the point
// of a frame that is drawn at the given position.
class c_Image{
	BufferedImage[] m_frames=new BufferedImage[0];
	float m_handleX=0.0F;
	float m_handleY=0.0F;
}
