package ralvanix;

import java.util.ArrayList;

import sygr.pots.extensions.Ball;
import sygr.pots.extensions.NewBall;
import sygr.pots.extensions.PluginData;
import sygr.pots.extensions.PluginInterface;
import sygr.pots.extensions.PluginUtilInterface;

/**
 * Pot init plugin: answers a PUPOTINIT call by scheduling one ball built from the pot that is
 * being initialised.
 */
public class PotInitTriggerBudgetDet implements PluginInterface{
    
    /**
     * Implements the plugin. it processes:
     * - checks the input
     * - schedules a ball that triggers the budget calculation
     * 
     * @param data Plugin data structure
     * @param util Plugin utility interface (for logging and other common operations)
     */
    @Override
    public void execute(PluginData data, PluginUtilInterface util) {
        if (initialChecks(data, util) == false) return;
        
        NewBall nb = createBall(data, util);
        // createBall always sets a ball, so this only guards against a future change; newBalls is
        // known to be non-null from initialChecks.
        if (nb.getBall() == null) return;
        data.newBalls.add(nb);
    } // execute

    @Override
    public void reloadConfig(ArrayList<String> changes, PluginUtilInterface util) {
    } // reloadConfig
    
    /**
     * Carries out initial checks (a generic template for the most frequent checks)
     * 
     * @param data PluginData object
     * @param util PluginUtilInterface object
     * @return true if everything is fine, false otherwise
     */
    private boolean initialChecks(PluginData data, PluginUtilInterface util) {
        // Without util there is no way to log, so this stops silently.
        if (util == null) return false;
        if (data == null) {
            util.log("ERROR: data is null, stop");
            return false;
        }
        
        // Only PUPOTINIT calls are handled; a null plugintype is rejected before equals is called,
        // and the second log line is skipped because there is nothing to print.
        if ((data.plugintype == null) || (data.plugintype.equals("PUPOTINIT") == false)) {
            util.log("Not a pot init call, stop");
            if (data.plugintype != null) {
                util.log("( expected: PUPOTINIT, got: "+data.plugintype+")");
            }
            return false;
        } // not a pot init call
        
        if (data.pot == null) {
            util.log("ERROR: pot is null, stop");
            return false;
        }
        
        // execute adds to newBalls, so a missing list must stop here rather than fail later.
        if (data.newBalls == null) {
            util.log("ERROR: newBalls is null, stop");
            return false;
        }
        
        return true;
    } // initialChecks

    /**
     * creates the next ball together with its initial wait time 
     * (how much to wait until the ball expires)
     * 
     * @param data
     * @param util
     * @return next ball
     */
    private NewBall createBall(PluginData data, PluginUtilInterface util) {
        NewBall nb = new NewBall();
        Ball ball = new Ball();
        // The ball takes the pot's type and its first match key and value.
        ball.setType(data.pot.getType());
        ball.setMatchkey(data.pot.getMatchkey0());
        ball.setMatchval(data.pot.getMatchval0());
        ball.setUsage("SINGLE");
        nb.setBall(ball);
        nb.setDelay(1000); // makes the ball expire after 1 sec
        return nb;
    } // createBall
    

} // class PotInitTriggerBudgetDet
