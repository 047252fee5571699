/*
 * A chat list seeded with three message strings, where appendText adds a line and scrolls it into
 * view.
 */
import java.awt.List;

public
class
chatArea extends List{

    public
    chatArea(){
        super();
        addItem(Env.BEGIN1_MSG);
        addItem(Env.BEGIN2_MSG);
        addItem(Env.NAME_CHNG_MSG);
    }

    public void
    appendText(String s){
        addItem(s);
        makeVisible(countItems()-1);
    }
}
