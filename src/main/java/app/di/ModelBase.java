package app.di;

import ep.f_2;

import ip.d_2;
import kp.a_2;

/**
 * Gathers three interfaces into one abstract type and adds no members.
 */
public abstract class ModelBase implements f_2,
    d_2.b_2,
    a_2 {
}
