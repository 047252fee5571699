/*
 * Builds a card-layout panel of demoStroke buttons, ten per card, and switches the current stroke
 * in os.dp when a tool is chosen.
 */
import java.awt.CardLayout;
import java.awt.Panel;

public class toolPicker extends Panel
	{ demoStroke[] tool = new demoStroke[Env.strokes.length]; 

	CardLayout cl;
	openStudio os; 

	public toolPicker(openStudio myos, int width, int height)
		{
		  os = myos;

		  // Ten tools per card, rounded up; 30 strokes make 3 cards.
		  int cards = (int)Math.ceil(Env.strokes.length / 10.0);

		  this.setLayout(cl = new CardLayout());
		  int tnum=0;
		  for (int i=0;i < cards;i++)
		  { Panel q;
			q = new Panel();
			q.setLayout(null);
			q.setBounds(0,0,width,height);
			while (tnum < Env.strokes.length && tnum < ((i+1)*10))
			{
	  		  q.add(tool[tnum] = new demoStroke(this,tnum,os));
			  tool[tnum].addMouseListener(tool[tnum]);
			  tnum++;
			}
		
			for (int y =i* 10; y < tnum; y++)
			{ int x = ((y % 2) == 0 ? 0 : 1);
	  		  // Even indices go in the left column and odd ones at x=36, each 34 pixels below the
	  		  // previous index, wrapped by height.
	  		  tool[y].setBounds(x*36,1+(y*34)%height,32,32);
			}
			add(Integer.toString(i),q);
		 }
		setTool(os.dp.tType); 
	}

	void nextCard() { cl.next(this); }

	public void setTool(int t)
	{ int w = os.dp.tType;
	  os.dp.curStroke = Env.strokes[t]; 
	  os.dp.tType = os.dp.curStroke.getTool();
	  // Repaints the button indexed by the previous tType.
	  tool[w].repaint();
	}

	public int getTool() { return(os.dp.tType); }
}
