package com.RenveRex.GaryGrub;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;

// Stand-in for the engine's desktop host (Monkey X mojo's launcher): a 640x480 window that makes
// the app with bb_.bbMain, calls p_OnCreate, then p_OnUpdate and p_OnRender at the app's update
// rate and shows the frame. Everything runs on Swing's event thread. error("") is the game
// quitting (exit 0); any other exception is printed and exits 1.
class bb_launcher{
	static JFrame g_Window=null;
	static JPanel g_View=null;
	static Timer g_Ticker=null;
	public static void main(String[] t_args){
		SwingUtilities.invokeLater(bb_launcher::g_Open);
	}
	// One tick of the loop, as the window runs it.
	static int g_Step(c_App t_app){
		t_app.p_OnUpdate();
		bb_input.g_EndUpdate();
		bb_graphics.g_BeginRender();
		t_app.p_OnRender();
		return 0;
	}
	static void g_Guard(Runnable t_work){
		try{
			t_work.run();
		}catch(RuntimeException t_ex){
			if("".equals(t_ex.getMessage())){
				System.exit(0);
			}
			t_ex.printStackTrace();
			System.exit(1);
		}
	}
	static int g_KeyCode(KeyEvent t_e){
		if(t_e.getKeyCode()==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_e.getKeyCode()==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_e.getKeyCode();
	}
	static void g_Open(){
		g_View=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				super.paintComponent(t_g);
				if(bb_graphics.g_Frame!=null){
					t_g.drawImage(bb_graphics.g_Frame,0,0,null);
				}
			}
		};
		g_View.setPreferredSize(new Dimension(640,480));
		g_View.setFocusable(true);
		g_View.setFocusTraversalKeysEnabled(false);
		g_Window=new JFrame("Monkey X game");
		g_Window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		g_Window.add(g_View);
		g_Window.pack();
		g_Window.setLocationRelativeTo(null);
		g_Window.setVisible(true);
		g_View.requestFocusInWindow();
		bb_app.g_Width=g_View.getWidth();
		bb_app.g_Height=g_View.getHeight();
		g_View.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				int t_code=g_KeyCode(t_e);
				if(t_code>0 && t_code<512){
					bb_input.g_SetKey(t_code,1);
				}
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				int t_code=g_KeyCode(t_e);
				if(t_code>0 && t_code<512){
					bb_input.g_SetKey(t_code,0);
				}
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					bb_input.g_PushChar(t_e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_SetTouch(0,1,t_e.getX(),t_e.getY());
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_SetTouch(0,0,t_e.getX(),t_e.getY());
				}
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_SetTouch(0,bb_input.g_TouchIsDown[0],t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_SetTouch(0,bb_input.g_TouchIsDown[0],t_e.getX(),t_e.getY());
			}
		};
		g_View.addMouseListener(t_mouse);
		g_View.addMouseMotionListener(t_mouse);
		g_View.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent t_e){
				bb_app.g_Width=Math.max(1,g_View.getWidth());
				bb_app.g_Height=Math.max(1,g_View.getHeight());
			}
		});
		g_Window.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				bb_input.g_SetKey(432,1);
				bb_input.g_SetKey(432,0);
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Guard(()->bb_app.g_App.p_OnSuspend());
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Guard(()->bb_app.g_App.p_OnResume());
			}
		});
		g_Guard(()->{
			bb_.bbMain();
			bb_app.g_App.p_OnCreate();
		});
		g_Ticker=new Timer(1000/60,t_e->g_Guard(()->{
			g_Step(bb_app.g_App);
			g_View.repaint();
			g_Ticker.setDelay(1000/Math.max(1,bb_app.g_UpdateRate));
		}));
		g_Ticker.start();
	}
}
