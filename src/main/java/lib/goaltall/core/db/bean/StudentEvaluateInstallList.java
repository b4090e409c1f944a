package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * An item students score in a counsellor evaluation round (listed by the round's settings).
 */
public class StudentEvaluateInstallList implements Serializable {
}
