package m5;

/**
 * Stand-in for the User Messaging Platform's consent form config: present while a form is
 * available; a_7() builds a form that stores consent in the given store.
 */
public class p_2 {
    private final i_2 store;

    public p_2(i_2 store) {
        this.store = store;
    }

    public m_2 a_7() {
        return new m_2(store);
    }
}
