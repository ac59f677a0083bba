// Stand-in for the host engine's plugin API type: only what the plugins use.
package sygr.pots.extensions;

/**
 * A ball that a plugin asks the host to send after a delay.
 */
public class NewBall {

    private Ball ball;
    private long delay;

    /** Gives the ball. */
    public Ball getBall() {
        return ball;
    } // getBall

    /** Sets the ball. */
    public void setBall(Ball ball) {
        this.ball = ball;
    } // setBall

    /** Sets the delay in milliseconds. */
    public void setDelay(long delay) {
        this.delay = delay;
    } // setDelay

} // class NewBall
