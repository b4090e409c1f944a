package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * The weight of one part of a counsellor evaluation round (listed by the round's settings).
 */
public class SubitemWeightsInstallList implements Serializable {
}
