package androidx.activity;

/** Stand-in for a shrunk Google Mobile Ads class (not an androidx one): an object that FactoryProvider makes. */
public class m_2 {
}
