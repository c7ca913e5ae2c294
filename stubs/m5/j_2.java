package m5;

/**
 * Stand-in for the User Messaging Platform's consent form builder: a(config) takes the config,
 * b() finishes, and the config (field a) builds the form with a_7().
 */
public class j_2 {
    public p_2 a;

    public j_2 a(p_2 config) {
        this.a = config;
        return this;
    }

    public j_2 b() {
        return this;
    }
}
