package lib.goaltall.core.db.bean;

import java.io.Serializable;

/**
 * An item the teachers score in a counsellor evaluation round (listed by the round's settings).
 */
public class TeacherTestInstallList implements Serializable {
}
