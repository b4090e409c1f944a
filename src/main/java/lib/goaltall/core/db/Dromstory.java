package lib.goaltall.core.db;

import java.io.Serializable;

/**
 * A dormitory record of the dictionary a repair form reads its dormitories from.
 */
public class Dromstory implements Serializable {
}
